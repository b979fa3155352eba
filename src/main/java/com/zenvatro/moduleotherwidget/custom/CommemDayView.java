/*
 * A RelativeLayout that inflates one of four layouts by size type and shows a Commenday bean:
 * image, text color, name, date and weekday, and a live count of whole days since that date. init
 * must run before any setter, because it inflates the children and binds the view fields they use.
 * setDate does not compute the day count. Only a timer writes it; resume or startTimer starts the
 * timer, which ticks at once and then every 10 seconds, and pause stops it. The host should pair
 * resume and pause with its own lifecycle.
 */
package com.zenvatro.moduleotherwidget.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvatro.moduleotherwidget.R;
import com.zaltabex.libbasecoreui.entity.BkEntity;
import com.zenvatro.moduleotherwidget.utils.BitmapUtil;
import com.zenvatro.moduleotherwidget.utils.TimeUtil;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Commenday;
import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CommemDayView extends RelativeLayout {
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_SMALL = 1;
    public static final int TYPE_MIDDLE = 2;
    public static final int TYPE_BIG = 3;
    /**
     * Holds the running timer subscription, and is null whenever no timer is active.
     */
    private Disposable disposable;
    private int type;
    RoundedImageView ivImage;
    TextView tvName;
    TextView tvDay;
    TextView tvDayUnit;
    TextView tvDate;
    TextView tvWeek;
    TextView tvDay2;
    ImageView ivBk;

    public CommemDayView(Context context) {
        super(context);
    }

    public CommemDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommemDayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CommemDayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Types other than the three named ones, TYPE_DEFAULT included, use the default layout. The
     * stored type later picks the image variant and placeholder in setImagePath.
     */
    public void init(int type) {
        this.type = type;
        switch (type) {
            case TYPE_SMALL:
                LayoutInflater.from(getContext()).inflate(R.layout.commenday_xiao, this, true);
                break;
            case TYPE_MIDDLE:
                LayoutInflater.from(getContext()).inflate(R.layout.commenday_zhong, this, true);
                break;
            case TYPE_BIG:
                LayoutInflater.from(getContext()).inflate(R.layout.commenday_da, this, true);
                break;
            default:
                LayoutInflater.from(getContext()).inflate(R.layout.commenday_default, this, true);
                break;
        }
        ivImage = (RoundedImageView) findViewById(R.id.iv_image);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvDay = (TextView) findViewById(R.id.tv_day);
        tvDayUnit = (TextView) findViewById(R.id.tv_day_unit);
        tvDate = (TextView) findViewById(R.id.tv_date);
        tvWeek = (TextView) findViewById(R.id.tv_week);
        tvDay2 = (TextView) findViewById(R.id.tv_day_2);
        ivBk = (ImageView) findViewById(R.id.ivBk);
    }

    public void setBean(Commenday bean) {
        // A non-empty imagePath takes priority, then a non-zero imageResource, and otherwise the
        // built-in default image.
        if (TextUtils.isEmpty(bean.imagePath)) {
            if (bean.imageResource == 0) {
                setImageResource(R.mipmap.aa_img_2);
            } else {
                setImageResource(bean.imageResource);
            }
        } else {
            setImagePath(bean.imagePath);
        }
        setTextColor(bean.textColor);
        setText(bean.text);
        // setDate only stores the time and fills the date and weekday texts. The day count fields
        // keep their old text until the next timer tick.
        setDate(bean.year, bean.month, bean.dayOfMonth);
    }

    public void setImageResource(int imageResource) {
        ivImage.setImageResource(imageResource);
    }

    public void setImagePath(String image) {
        // Middle-type asset paths use their "size2" variant, so "myljb/sucai/a_size1.png" becomes
        // "myljb/sucai/a_size2.png". Other paths, and all paths for other types, load unchanged.
        if (this.type == TYPE_MIDDLE) {
            if (image.startsWith("myljb/sucai")) {
                image = image.replaceAll("size1", "size2");
            }
            if (image.startsWith("myljb/sucai")) {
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
     * tvDay2 is not recolored and keeps its layout color.
     */
    public void setTextColor(int textColor) {
        tvName.setTextColor(textColor);
        tvDay.setTextColor(textColor);
        tvDayUnit.setTextColor(textColor);
        tvDate.setTextColor(textColor);
        tvWeek.setTextColor(textColor);
    }

    public void setText(String text) {
        tvName.setText(text);
    }

    /**
     * Target time in epoch milliseconds, written by setDate and read by each timer tick. It is 0
     * until setDate runs.
     */
    private long date;

    public void setDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months are 0-based, so callers pass 0 for January. Only the date fields are
        // set, so hour, minute, second and milliseconds keep their values from the current moment.
        calendar.set(year, month, day);
        date = calendar.getTimeInMillis();

        tvDate.setText(TimeUtil.getFormatTime(date, "yyyy-MM-dd"));
        tvWeek.setText(TimeUtil.getFormatTime(date, "E"));
    }

    public void resume() {
        startTimer();
    }

    public void pause() {
        stopTimer();
    }

    /**
     * Can be called when no timer is running. Clearing the field afterwards lets pause and
     * startTimer be called repeatedly.
     */
    private void stopTimer() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;

    }

    public void startTimer() {
        // Stopping first means a repeated resume leaves a single timer updating the views, not
        // two.
        stopTimer();

        // interval emits at once (initial delay 0) and then every 10 seconds. observeOn moves each
        // tick to the Android main thread before the TextViews are updated.
        disposable = Observable.interval(0, 10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        long currentTime = Calendar.getInstance().getTimeInMillis();

                        if (date < currentTime) {
                            // Integer division floors to whole elapsed days, so 216000000 ms (2.5
                            // days) since the date shows 2. A date in the future, or the exact
                            // same millisecond, shows 0.
                            long day = (currentTime - date) / (1000 * 60 * 60 * 24L);
                            tvDay.setText(day + "");
                            tvDay2.setText(day + "");
                        } else {
                            tvDay.setText(0 + "");
                            tvDay2.setText(0 + "");
                        }
                    }
                });
    }

    /**
     * bkRes is 1-based: 0 hides ivBk, and n shows element n-1 of the list built for textColor. A
     * value above the list size throws IndexOutOfBoundsException.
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
