package org.raphets.roundimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zaltabex.module_host.R;

/**
 * Replacement for org.raphets:roundimageview (not on Maven Central): an ImageView drawn as a circle, an oval
 * or with rounded corners (each corner its own radius), with an optional border. XML: app:type
 * (circle|round|oval), app:corner_radius, app:leftTop_/rightTop_/leftBottom_/rightBottom_corner_radius,
 * app:border_width, app:border_color.
 */
public class RoundImageView extends ImageView {
    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;
    public static final int TYPE_OVAL = 2;

    private int type;
    private final float[] radii = new float[8];
    private float borderWidth;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        type = a.getInt(R.styleable.RoundImageView_type, TYPE_ROUND);
        float radius = a.getDimension(R.styleable.RoundImageView_corner_radius,
                10 * context.getResources().getDisplayMetrics().density);
        setCorner(0, a.getDimension(R.styleable.RoundImageView_leftTop_corner_radius, radius));
        setCorner(1, a.getDimension(R.styleable.RoundImageView_rightTop_corner_radius, radius));
        setCorner(2, a.getDimension(R.styleable.RoundImageView_rightBottom_corner_radius, radius));
        setCorner(3, a.getDimension(R.styleable.RoundImageView_leftBottom_corner_radius, radius));
        borderWidth = a.getDimension(R.styleable.RoundImageView_border_width, 0);
        borderPaint.setColor(a.getColor(R.styleable.RoundImageView_border_color, 0xFFFFFFFF));
        a.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    private void setCorner(int corner, float radius) {
        radii[corner * 2] = radius;
        radii[corner * 2 + 1] = radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = borderWidth / 2;
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        path.reset();
        if (type == TYPE_CIRCLE) {
            path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(rect.width(), rect.height()) / 2, Path.Direction.CW);
        } else if (type == TYPE_OVAL) {
            path.addOval(rect, Path.Direction.CW);
        } else {
            path.addRoundRect(rect, radii, Path.Direction.CW);
        }
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            borderPaint.setStrokeWidth(borderWidth);
            canvas.drawPath(path, borderPaint);
        }
    }
}
