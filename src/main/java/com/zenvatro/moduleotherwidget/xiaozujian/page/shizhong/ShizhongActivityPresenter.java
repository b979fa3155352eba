/*
 * Holds the Shizhong being edited. takeView calls init, which reads it from Paper under the key
 * shizhong, falls back to a new Shizhong if none is stored, and passes it to the view. The setters
 * change only this in-memory object, so takeView must run before any of them, because shizhong is
 * null until then. save writes the object back under the same key.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.shizhong;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Shizhong;

import io.paperdb.Paper;

public class ShizhongActivityPresenter extends ShizhongActivityContract.Presenter {
    private static final String TAG = "ShizhongActivityPresenter";

    private ShizhongActivityContract.View view;
    private Shizhong shizhong;

    public ShizhongActivityPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(ShizhongActivityContract.View view, Bundle bundle) {
        this.view = view;
        init();
    }

    @Override
    public void dropView() {
        view = null;
    }

    @Override
    public void resumeView() {

    }

    @Override
    public void pauseView() {

    }

    private void init() {
        shizhong = Paper.book().read("shizhong", new Shizhong());
        if (view != null) {
            view.showShizhong(shizhong);
        }
    }

    @Override
    void setImageResource(int position) {
        // Image resource and image path exclude each other: setting one clears the other, so the
        // last pick wins.
        shizhong.imageResource = position;
        shizhong.imagePath = "";
    }

    @Override
    void setImagePath(String path) {
        shizhong.imagePath = path;
        shizhong.imageResource = 0;
    }

    @Override
    void setTextColor(int color) {
        shizhong.textColor = color;
    }

    @Override
    void save() {
        // Replaces any earlier saved value; the message is shown only while a view is attached.
        Paper.book().write("shizhong", shizhong);
        LogUtils.d(shizhong);
        if (view != null) {
            view.showMessage("保存成功，请手动添加小部件");
        }
    }

    @Override
    public void setBkPosition(int position) {
        shizhong.bkPosition = position;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
