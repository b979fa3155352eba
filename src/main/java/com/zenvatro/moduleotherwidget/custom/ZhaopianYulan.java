/*
 * Drives one size preview without being a view itself: the constructor takes views that already
 * exist, and each setter copies one editor setting into them. type picks the size-specific frame
 * list and the wide asset pictures. Position and caption apply only to tvText, while colour and
 * font go to every view in texts.
 */
package com.zenvatro.moduleotherwidget.custom;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.zaltabex.libbasecoreui.entity.BkEntity;
import com.zenvatro.moduleotherwidget.utils.BitmapUtil;

import java.util.List;

/**
 * One size preview of the photo and weather editors, over the views of its binding: the first
 * picture, the frame, the text in one of the nine cells (1-9, row by row), its colour and font.
 */
public class ZhaopianYulan {
    /**
     * The numbering differs from DaoshuView, where small is 1.
     */
    public static final int TYPE_SMALL = 0;
    public static final int TYPE_MIDDLE = 1;
    public static final int TYPE_BIG = 2;

    private final int type;
    /**
     * Shown when the picture list is empty, and used as Glide's placeholder and error picture.
     */
    private final int defaultImage;
    private final ImageView ivImage;
    private final ImageView ivBk;
    private final TextView tvText;
    private final TextView[] texts;

    /** texts: every text of the preview (tv_text and, for the weather, city, temperature, conditions) */
    public ZhaopianYulan(int type, int defaultImage, ImageView ivImage, ImageView ivBk, TextView tvText, TextView... texts) {
        this.type = type;
        this.defaultImage = defaultImage;
        this.ivImage = ivImage;
        this.ivBk = ivBk;
        this.tvText = tvText;
        this.texts = texts;
    }

    public void setImagePaths(List<String> imagePaths) {
        // Only the first path is ever shown.
        if (imagePaths.isEmpty()) {
            ivImage.setImageResource(defaultImage);
            return;
        }
        String path = imagePaths.get(0);
        // Asset pictures are decoded synchronously here; only file paths go through Glide.
        if (path.startsWith("myljb/sucai")) {
            // the middle size has its own (wide) material pictures
            ivImage.setImageBitmap(BitmapUtil.getImageFromAssetsFile(ivImage.getContext(),
                    type == TYPE_MIDDLE ? path.replaceAll("size1", "size2") : path));
        } else {
            Glide.with(ivImage.getContext()).load(path).placeholder(defaultImage).error(defaultImage).into(ivImage);
        }
    }

    public void setBk(int position) {
        // Position 0 hides the frame, and position n takes entry n-1 of the list for this size:
        // position 3 shows entry 2.
        if (position == 0) {
            ivBk.setVisibility(View.GONE);
        } else {
            ivBk.setVisibility(View.VISIBLE);
            ivBk.setImageResource(BkEntity.getBkData(type).get(position - 1).bkRes);
        }
    }

    public void setText(String text) {
        tvText.setText(text);
    }

    public void setTextColor(int color) {
        for (TextView text : texts) {
            text.setTextColor(color);
        }
    }

    public void setFontAssetsPath(String fontAssetsPath) {
        // A null or empty path falls back to the default typeface.
        Typeface typeface = TextUtils.isEmpty(fontAssetsPath) ? Typeface.DEFAULT
                : Typeface.createFromAsset(tvText.getContext().getAssets(), fontAssetsPath);
        for (TextView text : texts) {
            text.setTypeface(typeface);
        }
    }

    public void setTextPosition(int position) {
        // Out-of-range values are ignored and the text keeps its last position.
        if (position < 1 || position > 9) {
            return;
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvText.getLayoutParams();
        // Cell p maps to column (p-1)%3 and row (p-1)/3, each halved into a bias of 0, 0.5 or 1.
        // For cell 6 that is column 2, so bias 1.0 (right), and row 1, so bias 0.5 (middle). The
        // bias moves the view only if it is constrained on both sides along that axis.
        params.horizontalBias = ((position - 1) % 3) / 2f;
        params.verticalBias = ((position - 1) / 3) / 2f;
        // Changing the params object alone does not trigger a new layout; setting it back does.
        tvText.setLayoutParams(params);
    }
}
