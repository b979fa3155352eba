/*
 * Holds one Daoshu record, loaded from Paper under the key "daoshu" when takeView is called, or a
 * new Daoshu if none is stored. The setters change only this in-memory copy. save writes the whole
 * record back under the same key. Only init, setDate, save and showDateDialog call back into the
 * view.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.daoshu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Daoshu;

import io.paperdb.Paper;

public class DaoshuActivityPresenter extends DaoshuActivityContract.Presenter {
    private static final String TAG = "DaoshuActivityPresenter";

    private DaoshuActivityContract.View view;
    /**
     * Null until takeView runs init, so the setters require the view to be attached first.
     */
    private Daoshu daoshu;

    public DaoshuActivityPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(DaoshuActivityContract.View view, Bundle savedInstanceState) {
        this.view = view;
        init();
    }

    @Override
    public void dropView() {
        view = null;
    }

    private void init() {
        // The default is returned when no record is stored under the key.
        daoshu = Paper.book().read("daoshu", new Daoshu());
        if (view != null) {
            view.showData(daoshu);
        }
    }


    @Override
    void setImageResource(int imageRes) {
        daoshu.imageResource = imageRes;
        daoshu.imagePath = "";
    }

    @Override
    void setImagePath(String path) {
        daoshu.imagePath = path;
        daoshu.imageResource = 0;
    }

    @Override
    void setTextColor(int color) {
        daoshu.textColor = color;
    }

    @Override
    void setText(String text) {
        daoshu.text = text;
    }

    @Override
    void setDate(int year,
                 int month,
                 int dayOfMonth,
                 int hour,
                 int minute) {
        daoshu.year = year;
        daoshu.month = month;
        daoshu.dayOfMonth = dayOfMonth;
        daoshu.hourOfDay = hour;
        daoshu.minute = minute;
        // Pushes the record back so the activity's time label shows the new value.
        view.showData(daoshu);
    }

    @Override
    void save() {
        // Overwrites any earlier record stored under "daoshu" with the current in-memory state.
        Paper.book().write("daoshu", daoshu);
        LogUtils.d(daoshu);
        if (view != null) {
            view.showMessage("保存成功，请手动添加小部件");
        }
    }

    @Override
    void showDateDialog() {
        if (view != null) {
            view.showDateDialog(daoshu.year, daoshu.month, daoshu.dayOfMonth, daoshu.hourOfDay, daoshu.minute);
        }
    }

    @Override
    void setTransparent(boolean transparent) {
        daoshu.isTransparent = transparent;
    }

    /**
     * No-op hooks; the activity still calls them on each lifecycle event.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void pauseView() {
    }

    @Override
    public void resumeView() {

    }
}
