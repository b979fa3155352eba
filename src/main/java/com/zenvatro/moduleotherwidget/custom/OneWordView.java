/*
 * Shows a text card with an image and a date line. init inflates one of four size layouts and
 * caches three views, and setBean fills them from a OneWord entity. The size type kept by init
 * controls how setImagePath resolves asset paths and which placeholder it uses. For that reason
 * init must run before setBean or any setter.
 */
package com.zenvatro.moduleotherwidget.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvatro.moduleotherwidget.R;
import com.zenvatro.moduleotherwidget.utils.BitmapUtil;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.OneWord;
import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.disposables.Disposable;

public class OneWordView extends RelativeLayout {

    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_SMALL = 1;
    public static final int TYPE_MIDDLE = 2;
    public static final int TYPE_BIG = 3;

    private int type;
    private Disposable disposable;
    private long date;

    public OneWordView(Context context) {
        super(context);
    }

    public OneWordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OneWordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OneWordView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    RoundedImageView ivImage;
    TextView tvName;
    TextView tvDay;

    /**
     * Each call inflates the chosen layout again as children of this view. Any type other than 1,
     * 2 or 3 uses the default layout.
     */
    public void init(int type) {
        this.type = type;
        switch (type) {
            case TYPE_SMALL:
                LayoutInflater.from(getContext()).inflate(R.layout.oneword_xiao, this, true);
                break;
            case TYPE_MIDDLE:
                LayoutInflater.from(getContext()).inflate(R.layout.oneword_zhong, this, true);
                break;
            case TYPE_BIG:
                LayoutInflater.from(getContext()).inflate(R.layout.oneword_da, this, true);
                break;
            default:
                LayoutInflater.from(getContext()).inflate(R.layout.oneword_default, this, true);
                break;
        }

        ivImage = findViewById(R.id.iv_image);
        tvName = findViewById(R.id.tv_name);
        tvDay = findViewById(R.id.tv_day);
    }

    /**
     * The image source follows a set order: a non-empty imagePath, else a non-zero imageResource,
     * else the built-in default image. After that come the colour, the text and the now_time
     * string.
     */
    public void setBean(final OneWord oneWord) {
        if (TextUtils.isEmpty(oneWord.imagePath)) {
            if (oneWord.imageResource == 0) {
                setImageResource(R.mipmap.aa_img_2);
            } else {
                setImageResource(oneWord.imageResource);
            }
        } else {
            setImagePath(oneWord.imagePath);
        }

        setTextColor(oneWord.textColor);
        setText(oneWord.text);
        setDate(oneWord.now_time);

    }

    public void setImageResource(int resId) {
        ivImage.setImageResource(resId);
    }

    /**
     * Asset paths with the myljb/sucai prefix are decoded through BitmapUtil before Glide, and
     * other paths go to Glide unchanged. Middle cards first swap every size1 in an asset path to
     * size2, so x_size1.png loads as x_size2.png, and they use the middle placeholder and error
     * image.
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

    /**
     * Only the text label and the date label take the colour. The image is left as it is.
     */
    public void setTextColor(int textColor) {
        tvName.setTextColor(textColor);
        tvDay.setTextColor(textColor);
    }

    public void setText(String text) {
        tvName.setText(text);
    }

    private void stopTimer() {

    }

    public void startTimer() {

    }

    /**
     * The string is shown as given, with no parsing or formatting. The long field of the same name
     * is not written here.
     */
    public void setDate(String date) {
        tvDay.setText(date);
    }

    public void pause() {

    }

    public void resume() {

    }
}
