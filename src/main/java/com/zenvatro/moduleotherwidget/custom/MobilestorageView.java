/*
 * Builds a phone-storage card. init picks one of four size layouts, inflates it into this
 * RelativeLayout and caches its child views, and the setters then fill those cached views. setBean
 * applies a Mobilestorage entity in one pass: image, text colour, counts and font. The storage
 * figures, the refresh-time text, the circular progress and the background frame each have their
 * own setter. The size type stored by init also steers setImagePath, so init must run before any
 * other method.
 */
package com.zenvatro.moduleotherwidget.custom;

import android.content.Context;
import android.graphics.Typeface;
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
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Mobilestorage;
import com.zenvatro.moduleotherwidget.xiaozujian.page.mobilestorage.view.QMUIProgressBar;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MobilestorageView extends RelativeLayout {

    /**
     * These are the size types passed to init. Any value other than 1, 2 or 3 falls to the default
     * layout, as 0 does.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_SMALL = 1;
    public static final int TYPE_MIDDLE = 2;
    public static final int TYPE_BIG = 3;

    private int type;
    private TextView tv_quanbu, tv_quanbu_num, tv_now;
    private TextView tv_shengyu, tv_shengyu_num;
    private QMUIProgressBar circleProgressBar;

    public MobilestorageView(Context context) {
        super(context);
    }

    public MobilestorageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MobilestorageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MobilestorageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    RoundedImageView ivImage;
    TextView tvName, tvCount, tvCountUnit, tvDestCount;
    TextClock tcTime, tcWeek;
    ImageView ivBk;

    /**
     * Each call inflates the chosen layout again as children of this view, because attachToRoot is
     * true.
     */
    public void init(int type) {
        this.type = type;
        switch (type) {
            case TYPE_SMALL:
                LayoutInflater.from(getContext()).inflate(R.layout.mobilestorage_xiao, this, true);
                break;
            case TYPE_MIDDLE:
                LayoutInflater.from(getContext()).inflate(R.layout.mobilestorage_zhong, this, true);
                break;
            case TYPE_BIG:
                LayoutInflater.from(getContext()).inflate(R.layout.mobilestorage_da, this, true);
                break;
            default:
                LayoutInflater.from(getContext()).inflate(R.layout.mobilestorage_default, this, true);
                break;
        }

        // Until init runs, these fields are null. findViewById also returns null for an id that
        // the chosen layout does not contain, and the setters use the fields without checks.
        ivImage = findViewById(R.id.iv_image);
        tvName = findViewById(R.id.tv_name);
        tvCount = findViewById(R.id.tv_count);
        tvCountUnit = findViewById(R.id.tv_count_unit);
        tcTime = findViewById(R.id.tc_time);
        tcWeek = findViewById(R.id.tc_week);
        tvDestCount = findViewById(R.id.tv_dest_count);
        ivBk = findViewById(R.id.ivBk);


        tv_shengyu = findViewById(R.id.tv_shengyu);
        tv_shengyu_num = findViewById(R.id.tv_shengyu_num);
        tv_quanbu = findViewById(R.id.tv_quanbu);
        tv_quanbu_num = findViewById(R.id.tv_quanbu_num);
        tv_now = findViewById(R.id.tv_now);
        circleProgressBar = findViewById(R.id.circleProgressBar);
    }

    /**
     * The image source follows a set order. A non-empty imagePath wins, otherwise a non-zero
     * imageResource, otherwise the built-in default mipmap. TextUtils.isEmpty treats null and ""
     * alike.
     */
    public void setBean(final Mobilestorage mobilestorage) {
        if (TextUtils.isEmpty(mobilestorage.imagePath)) {
            if (mobilestorage.imageResource == 0) {
                setImageResource(R.mipmap.bg_xiaohao_sjcx);
            } else {
                setImageResource(mobilestorage.imageResource);
            }
        } else {
            setImagePath(mobilestorage.imagePath);
        }
        setTextColor(mobilestorage.textColor);
        setCurrentCount(mobilestorage.currentCount);
        setDestCount(mobilestorage.destCount);
        setFontAssetsPath(mobilestorage.fontAssetsPath);


    }

    public void setImageResource(int resId) {
        ivImage.setImageResource(resId);
    }

    /**
     * Paths starting with myljb/sucai are asset paths: they are decoded through BitmapUtil and the
     * result goes to Glide. Any other path goes to Glide unchanged. Glide shows the placeholder
     * while loading and the error image if loading fails.
     */
    public void setImagePath(String path) {
        if (type == TYPE_MIDDLE) {
            // Middle cards use the size2 variant of bundled assets. replaceAll swaps every size1
            // in the path, so myljb/sucai/x_size1.png becomes myljb/sucai/x_size2.png. The pattern
            // has no regex metacharacters, so it matches literally.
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

    /**
     * One colour goes to the labels, both TextClocks and the storage texts.
     */
    public void setTextColor(int textColor) {
        tvName.setTextColor(textColor);
        tvCount.setTextColor(textColor);
        tvCountUnit.setTextColor(textColor);
        tcTime.setTextColor(textColor);
        tcWeek.setTextColor(textColor);

        tv_shengyu.setTextColor(textColor);
        tv_shengyu_num.setTextColor(textColor);
        tv_quanbu.setTextColor(textColor);
        tv_quanbu_num.setTextColor(textColor);
        tv_now.setTextColor(textColor);
    }

    /**
     * A null or empty path resets these labels to Typeface.DEFAULT. Otherwise the font is loaded
     * from the app's assets again on every call.
     */
    public void setFontAssetsPath(String fontAssetsPath) {
        if (TextUtils.isEmpty(fontAssetsPath)) {
            tvName.setTypeface(Typeface.DEFAULT);

            tv_shengyu.setTypeface(Typeface.DEFAULT);
            tv_shengyu_num.setTypeface(Typeface.DEFAULT);
            tv_quanbu.setTypeface(Typeface.DEFAULT);
            tv_quanbu_num.setTypeface(Typeface.DEFAULT);
            tv_now.setTypeface(Typeface.DEFAULT);
        } else {
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), fontAssetsPath);
            tvName.setTypeface(typeface);

            tv_shengyu.setTypeface(typeface);
            tv_shengyu_num.setTypeface(typeface);
            tv_quanbu.setTypeface(typeface);
            tv_quanbu_num.setTypeface(typeface);
            tv_now.setTypeface(typeface);
        }
    }

    /**
     * The text generator ignores the value and max it receives and prints the captured progress,
     * so setprogressbar(42) labels the bar "42%".
     */
    public void setprogressbar(final int progress) {
        circleProgressBar.setProgress(progress);
        circleProgressBar.setQMUIProgressBarTextGenerator(new QMUIProgressBar.QMUIProgressBarTextGenerator() {
            @Override
            public String generateText(QMUIProgressBar progressBar, int value, int maxValue) {
                return progress + "%";
            }
        });
        circleProgressBar.setTextSize(25);//字体大小
    }

    /**
     * 里面是手机的剩余和总空间
     */
    public void setStorage(String shengyu, String quanbu) {
        tv_shengyu_num.setText(shengyu);
        tv_quanbu_num.setText(quanbu);
    }

    public void setupdatetimenow(String time) {
        tv_now.setText(time);
    }


    /**
     * Adding "" turns the int into decimal text, so 7 shows as "7". Passing the int straight to
     * setText would make it a string resource id.
     */
    public void setDestCount(int destCount) {
        tvDestCount.setText(destCount + "");
    }

    public void setCurrentCount(int currentCount) {
        tvCount.setText(currentCount + "");
    }

    /**
     * res is a 1-based index into the BkEntity list for this background type, which is not the
     * size type from init. A res of 0 hides the frame, and a res of 3 shows bkData.get(2). Any
     * other res must lie between 1 and the list size.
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
