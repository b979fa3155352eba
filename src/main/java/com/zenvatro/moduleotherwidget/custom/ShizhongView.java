/*
 * Renders a clock-and-battery card. init inflates one of four size layouts and caches the image,
 * the battery view, the power label, the date and time clocks and the background frame. setBean
 * sets only the image and the text colour. Battery state arrives through setPower and the frame
 * through setBk. The TextClock views keep the date and time current themselves, so no code here
 * writes time text. init must run first, since every setter uses the cached views.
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
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Shizhong;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ShizhongView extends RelativeLayout {

    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_SMALL = 1;
    public static final int TYPE_MIDDLE = 2;
    public static final int TYPE_BIG = 3;

    private int type;

    public ShizhongView(Context context) {
        super(context);
    }

    public ShizhongView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShizhongView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShizhongView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    RoundedImageView ivImage;
    BatteryView bv;
    TextView tvPower;
    TextClock tcDate, tcTime;
    ImageView ivBk;

    /**
     * Each call inflates the layout again as children of this view. Types other than 1, 2 or 3
     * fall to the default layout.
     */
    public void init(int type) {
        this.type = type;
        switch (type) {
            case TYPE_SMALL:
                LayoutInflater.from(getContext()).inflate(R.layout.shizhong_xiao, this, true);
                break;
            case TYPE_MIDDLE:
                LayoutInflater.from(getContext()).inflate(R.layout.shizhong_zhong, this, true);
                break;
            case TYPE_BIG:
                LayoutInflater.from(getContext()).inflate(R.layout.shizhong_da, this, true);
                break;
            default:
                LayoutInflater.from(getContext()).inflate(R.layout.shizhong_default, this, true);
                break;
        }

        ivImage = findViewById(R.id.iv_image);
        bv = findViewById(R.id.bv);
        tvPower = findViewById(R.id.tv_power);
        tcDate = findViewById(R.id.tc_date);
        tcTime = findViewById(R.id.tc_time);
        ivBk = findViewById(R.id.ivBk);
    }

    /**
     * The image source follows a set order: a non-empty imagePath, then a non-zero imageResource,
     * then the default mipmap. Power is not part of the entity and has to be set separately
     * through setPower.
     */
    public void setBean(final Shizhong shizhong) {
        if (TextUtils.isEmpty(shizhong.imagePath)) {
            if (shizhong.imageResource == 0) {
                setImageResource(R.mipmap.aa_blue_size1_4);
            } else {
                setImageResource(shizhong.imageResource);
            }
        } else {
            setImagePath(shizhong.imagePath);
        }

        setTextColor(shizhong.textColor);

    }

    public void setImageResource(int resId) {
        ivImage.setImageResource(resId);
    }

    /**
     * Asset paths under myljb/sucai are decoded by BitmapUtil, and other paths are loaded by Glide
     * directly. On middle cards every size1 in an asset path first becomes size2, for example
     * x_size1.png to x_size2.png, and the middle placeholder and error image are used.
     */
    public void setImagePath(String path) {
        if (type == TYPE_MIDDLE) {
            if (path.startsWith("myljb/sucai")) {
                path = path.replaceAll("size1", "size2");
            }
            if (path.startsWith("myljb/sucai")) {

                Glide.with(getContext()).load(BitmapUtil.getImageFromAssetsFile(getContext(), path)).
                        placeholder(R.mipmap.zhaopian_default_middle).
                        error(R.mipmap.zhaopian_default_middle).
                        into(ivImage);
            } else {
                Glide.with(getContext()).
                        load(path).
                        placeholder(R.mipmap.zhaopian_default_middle).
                        error(R.mipmap.zhaopian_default_middle).
                        into(ivImage);
            }
        } else {
            if (path.startsWith("myljb/sucai")) {

                Glide.with(getContext()).load(BitmapUtil.getImageFromAssetsFile(getContext(), path)).
                        placeholder(R.mipmap.zhaopian_default).
                        error(R.mipmap.zhaopian_default).
                        into(ivImage);
            } else {
                Glide.with(getContext()).
                        load(path).
                        placeholder(R.mipmap.zhaopian_default).
                        error(R.mipmap.zhaopian_default).
                        into(ivImage);
            }
        }
    }

    public void setTextColor(int textColor) {
        tvPower.setTextColor(textColor);
        tcDate.setTextColor(textColor);
        tcTime.setTextColor(textColor);
    }

    /**
     * The raw power value goes to both the battery view and the label, so 80 shows as "80%". No
     * step here limits the value to 0 to 100.
     */
    public void setPower(int power, boolean isCharge) {
        bv.setPower(power, isCharge);
        tvPower.setText(power + "%");

    }

    /**
     * res is a 1-based index into the background list for this type, which is a background
     * category rather than the size type. A res of 0 hides the frame, and a res of 2 shows
     * bkData.get(1). Any other value must lie between 1 and the list size.
     */
    public void setBk(int res, int type) {
        List<BkEntity> bkData = BkEntity.getBkData(type);
        if (res == 0) {
            ivBk.setVisibility(GONE);
        } else {
            ivBk.setVisibility(VISIBLE);
            ivBk.setImageResource(bkData.get(res - 1).bkRes);
        }
    }


}
