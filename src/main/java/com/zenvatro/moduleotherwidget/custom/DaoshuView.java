/*
 * Builds a countdown card from one of four layouts chosen by init, then fills it from a Daoshu
 * bean or from the single setters. init must run first, because every setter writes to the child
 * views it looks up. setDate keeps the target as epoch milliseconds in date, and showDaysLeft
 * turns that into the day label. resume starts an RxJava timer that redraws the day count on the
 * main thread, and pause or a second resume disposes it first, so one timer runs at a time.
 * getDaysLeft is static so the home-screen widget computes the same number.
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
import com.zenvatro.moduleotherwidget.utils.TimeUtil;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Daoshu;
import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Countdown preview: the name, the target date and the whole days left until it, refreshed by a
 * timer while resumed.
 */
public class DaoshuView extends RelativeLayout {
    /**
     * Values for init; any other value, TYPE_DEFAULT included, inflates the default layout.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_SMALL = 1;
    public static final int TYPE_MIDDLE = 2;
    public static final int TYPE_BIG = 3;
    /**
     * The running refresh timer, or null when none runs.
     */
    private Disposable disposable;
    /**
     * Kept from init; setImagePath reads it to pick the middle-size placeholder and the size2
     * asset variant.
     */
    private int type;
    RoundedImageView ivImage;
    TextView tvName;
    TextView tvDay;
    TextView tvDayUnit;
    TextView tvDate;
    /**
     * Target time in epoch milliseconds; it stays 0 until setDate runs, so a timer started earlier
     * shows 0 days.
     */
    private long date;

    public DaoshuView(Context context) {
        super(context);
    }

    public DaoshuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each layout is inflated with attachToParent true, so its children become children of this
     * view.
     */
    public void init(int type) {
        this.type = type;
        switch (type) {
            case TYPE_SMALL:
                LayoutInflater.from(getContext()).inflate(R.layout.daoshu_xiao, this, true);
                break;
            case TYPE_MIDDLE:
                LayoutInflater.from(getContext()).inflate(R.layout.daoshu_zhong, this, true);
                break;
            case TYPE_BIG:
                LayoutInflater.from(getContext()).inflate(R.layout.daoshu_da, this, true);
                break;
            default:
                LayoutInflater.from(getContext()).inflate(R.layout.daoshu_default, this, true);
                break;
        }
        // Every one of the four layouts must contain these five ids; a missing one leaves its
        // field null and the matching setter throws.
        ivImage = findViewById(R.id.iv_image);
        tvName = findViewById(R.id.tv_name);
        tvDay = findViewById(R.id.tv_day);
        tvDayUnit = findViewById(R.id.tv_day_unit);
        tvDate = findViewById(R.id.tv_date);
    }

    /**
     * A non-empty imagePath wins over imageResource; an imageResource of 0 means the built-in
     * default image.
     */
    public void setBean(Daoshu bean) {
        if (TextUtils.isEmpty(bean.imagePath)) {
            setImageResource(bean.imageResource == 0 ? R.mipmap.aa_img_2 : bean.imageResource);
        } else {
            setImagePath(bean.imagePath);
        }
        setTextColor(bean.textColor);
        setText(bean.text);
        // The date goes last, and setDate also redraws the day count at once, without waiting for
        // the timer.
        setDate(bean.year, bean.month, bean.dayOfMonth, bean.hourOfDay, bean.minute);
    }

    public void setImageResource(int imageResource) {
        ivImage.setImageResource(imageResource);
    }

    /**
     * Paths under "myljb/sucai" come from the assets (the middle size takes the size2 variant);
     * others are files.
     */
    public void setImagePath(String image) {
        // The same picture serves as placeholder while loading and as the error image.
        int placeholder = type == TYPE_MIDDLE ? R.mipmap.zhaopian_default_middle : R.mipmap.zhaopian_default;
        if (image.startsWith("myljb/sucai")) {
            if (type == TYPE_MIDDLE) {
                // replaceAll takes a regex, but "size1" has no special characters, so every
                // literal occurrence in the path becomes "size2".
                image = image.replaceAll("size1", "size2");
            }
            // The asset is decoded on the calling thread and Glide is given the Bitmap; BitmapUtil
            // returns null for an unreadable asset.
            Glide.with(getContext()).load(BitmapUtil.getImageFromAssetsFile(getContext(), image))
                    .placeholder(placeholder).error(placeholder).into(ivImage);
        } else {
            Glide.with(getContext()).load(image).placeholder(placeholder).error(placeholder).into(ivImage);
        }
    }

    public void setTextColor(int textColor) {
        tvName.setTextColor(textColor);
        tvDay.setTextColor(textColor);
        tvDayUnit.setTextColor(textColor);
        tvDate.setTextColor(textColor);
    }

    public void setText(String text) {
        tvName.setText(text);
    }

    /**
     * month is zero-based as in Calendar.
     */
    public void setDate(int year, int month, int dayOfMonth, int hourOfDay, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth, hourOfDay, minute, 0);
        // Stored in the device's default time zone, since Calendar.getInstance uses it.
        date = calendar.getTimeInMillis();
        tvDate.setText(TimeUtil.getFormatTime(date, "yyyy-MM-dd HH:mm"));
        showDaysLeft();
    }

    /**
     * Whole days left until the date (rounded down), 0 once it has passed.
     */
    public static long getDaysLeft(long date, long now) {
        // Counts whole 24-hour spans, not calendar days: 1.5 days ahead is 129,600,000 ms, divided
        // by 86,400,000 gives 1, and 15 hours ahead gives 0. A past date yields 0, never a
        // negative count.
        return date > now ? (date - now) / (1000 * 60 * 60 * 24L) : 0;
    }

    private void showDaysLeft() {
        tvDay.setText(getDaysLeft(date, System.currentTimeMillis()) + "");
    }

    /**
     * Stopping first keeps repeated resume calls from stacking timers.
     */
    public void resume() {
        stopTimer();
        // The first tick comes at once, then one every 10 seconds; observeOn moves the TextView
        // update onto the main thread.
        disposable = Observable.interval(0, 10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> showDaysLeft());
    }

    /**
     * The subscription holds this view through the lambda, so the timer runs until pause or
     * another resume disposes it.
     */
    public void pause() {
        stopTimer();
    }

    private void stopTimer() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }
}
