/*
 * A RelativeLayout that inflates one of four layouts chosen by size type and fills it from a Bushu
 * bean: image, text color, current count and destCount, plus an optional background from BkEntity.
 * init must run before any setter, because it inflates the children and binds the view fields that
 * every setter uses. An image comes from a resource id or a path. Paths under "myljb/sucai" go
 * through BitmapUtil before Glide loads them, and other paths go to Glide directly.
 */
package com.zenvatro.moduleotherwidget.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvatro.moduleotherwidget.R;
import com.zaltabex.libbasecoreui.entity.BkEntity;
import com.zenvatro.moduleotherwidget.utils.BitmapUtil;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Bushu;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class BushuView extends RelativeLayout {
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_SMALL = 1;
    public static final int TYPE_MIDDLE = 2;
    public static final int TYPE_BIG = 3;
    private int type;
    RoundedImageView ivImage;
    TextView tvName;
    TextView tvCount;
    TextView tvCountUnit;
    TextClock tcTime;
    TextClock tcWeek;
    TextView tvDestCount;
    ImageView ivBk;

    public BushuView(Context context) {
        super(context);
    }

    public BushuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BushuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BushuView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Any type other than the three named ones, TYPE_DEFAULT included, gets the default layout.
     * The type is stored because setImagePath later picks its image variant and placeholder from
     * it.
     */
    public void init(int type) {
        this.type = type;
        switch (type) {
            case TYPE_SMALL:
                LayoutInflater.from(getContext()).inflate(R.layout.bushu_xiao, BushuView.this, true);
                break;
            case TYPE_MIDDLE:
                LayoutInflater.from(getContext()).inflate(R.layout.bushu_zhong, BushuView.this, true);
                break;
            case TYPE_BIG:
                LayoutInflater.from(getContext()).inflate(R.layout.bushu_da, BushuView.this, true);
                break;
            default:
                LayoutInflater.from(getContext()).inflate(R.layout.bushu_default, BushuView.this, true);
                break;
        }
        ivImage = (RoundedImageView) findViewById(R.id.iv_image);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvCount = (TextView) findViewById(R.id.tv_count);
        tvCountUnit = (TextView) findViewById(R.id.tv_count_unit);
        tcTime = (TextClock) findViewById(R.id.tc_time);
        tcWeek = (TextClock) findViewById(R.id.tc_week);
        tvDestCount = (TextView) findViewById(R.id.tv_dest_count);
        ivBk = findViewById(R.id.ivBk);
    }

    public void setBean(Bushu bean) {
        // Image priority: a non-empty imagePath wins, then a non-zero imageResource, and otherwise
        // the built-in default resource. An id of 0 therefore means no resource was set.
        if (TextUtils.isEmpty(bean.imagePath)) {
            if (bean.imageResource == 0) {
                setImageResource(R.mipmap.aa_orange_size1_3);
            } else {
                setImageResource(bean.imageResource);
            }
        } else {
            setImagePath(bean.imagePath);
        }
        setTextColor(bean.textColor);
        setCurrentCount(bean.currentCount);
        setDestCount(bean.destCount);
    }

    public void setImageResource(int imageResource) {
        ivImage.setImageResource(imageResource);
    }

    public void setImagePath(String image) {
        // For the middle type, asset paths switch to their "size2" variant, so
        // "myljb/sucai/x_size1.png" becomes "myljb/sucai/x_size2.png". replaceAll treats "size1"
        // as a regex and replaces every occurrence in the path.
        if (this.type == TYPE_MIDDLE) {
            if (image.startsWith("myljb/sucai")) {
                image = image.replaceAll("size1", "size2");
            }

            if (image.startsWith("myljb/sucai")) {
                // BitmapUtil.getImageFromAssetsFile runs synchronously on the calling thread, and
                // Glide loads its result rather than the path. The middle type differs from the
                // others only in its middle-sized placeholder and error image.
                Glide.with(getContext())
                        .load(BitmapUtil.getImageFromAssetsFile(getContext(), image))
                        .placeholder(R.mipmap.zhaopian_default_middle)
                        .error(R.mipmap.zhaopian_default_middle)
                        .into(ivImage);
            } else {
                Glide.with(getContext())
                        .load(image)
                        .placeholder(R.mipmap.zhaopian_default_middle)
                        .error(R.mipmap.zhaopian_default_middle)
                        .into(ivImage);
            }
        } else {
            if (image.startsWith("myljb/sucai")) {
                Glide.with(getContext())
                        .load(BitmapUtil.getImageFromAssetsFile(getContext(), image))
                        .placeholder(R.mipmap.zhaopian_default)
                        .error(R.mipmap.zhaopian_default)
                        .into(ivImage);
            } else {
                Glide.with(getContext())
                        .load(image)
                        .placeholder(R.mipmap.zhaopian_default)
                        .error(R.mipmap.zhaopian_default)
                        .into(ivImage);
            }
        }
    }

    /**
     * tvDestCount is not recolored and keeps the color from its layout.
     */
    public void setTextColor(int textColor) {
        tvName.setTextColor(textColor);
        tvCount.setTextColor(textColor);
        tvCountUnit.setTextColor(textColor);
        tcTime.setTextColor(textColor);
        tcWeek.setTextColor(textColor);
    }

    public void setDestCount(int destCount) {
        tvDestCount.setText(destCount + "");
    }

    public void setCurrentCount(int currentCount) {
        tvCount.setText(currentCount + "");
    }

    /**
     * bkRes is a 1-based index into the list built for textColor: 0 hides ivBk, 1 shows element 0,
     * 2 shows element 1. A value above the list size throws IndexOutOfBoundsException.
     */
    public void setBk(int bkRes, int textColor) {
        List<BkEntity> bkData = BkEntity.getBkData(textColor);
        if (bkRes == 0) {
            ivBk.setVisibility(GONE);
        } else {
            ivBk.setVisibility(VISIBLE);
            ivBk.setImageResource(bkData.get(bkRes - 1).bkRes);
        }
    }
}
