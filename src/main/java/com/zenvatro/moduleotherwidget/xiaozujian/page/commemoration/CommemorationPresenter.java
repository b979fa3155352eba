/*
 * takeView loads the stored Commenday, or a new one, and shows it. The setters change only that
 * in-memory copy until save writes it back. setDate is the only setter that redraws the view; the
 * others leave that to the screen.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.commemoration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Commenday;

import io.paperdb.Paper;

/**
 * Holds the single Commenday being edited. It is stored with Paper under the key "COMMENDAY",
 * where the anniversary widget reads it.
 */
public class CommemorationPresenter extends CommemorationContract.Presenter {

    private CommemorationContract.View view;
    private Commenday commenday;

    public CommemorationPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(CommemorationContract.View view, Bundle savedInstanceState) {
        this.view = view;
        // The view is set before init so that the first showData reaches it.
        init();
    }

    @Override
    public void dropView() {
        // After this the setters still change the data, but the null checks keep them from calling
        // the screen.
        view = null;
    }

    private void init() {
        commenday = Paper.book().read("COMMENDAY", new Commenday());
        if (view != null) {
            view.showData(commenday);
        }
    }

    @Override
    void setImageResource(int imageRes) {
        commenday.imageResource = imageRes;
        // Setting one picture source clears the other, so the record names just one.
        commenday.imagePath = "";
    }

    @Override
    void setImagePath(String path) {
        commenday.imagePath = path;
        // 0 marks that no resource is chosen.
        commenday.imageResource = 0;
    }

    @Override
    void setTextColor(int color) {
        commenday.textColor = color;
    }

    @Override
    void setText(String text) {
        commenday.text = text;
    }

    @Override
    void setDate(int year, int month, int dayOfMonth) {
        commenday.year = year;
        commenday.month = month;
        commenday.dayOfMonth = dayOfMonth;
        // The data is pushed back to the view so the date label shows the new date.
        if (view != null) {
            view.showData(commenday);
        }
    }

    @Override
    void setBkPosition(int position) {
        commenday.bkPosition = position;
    }

    @Override
    void setTransparent(boolean transparent) {
        commenday.isTransparent = transparent;
    }

    @Override
    void save() {
        // Overwrites whatever was stored under the key.
        Paper.book().write("COMMENDAY", commenday);
        if (view != null) {
            view.showMessage("保存成功，请手动添加小部件");
        }
    }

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
