/*
 * Keeps one Tianqi record in memory, loaded from Paper storage under the key "TIANQI" when a view
 * is attached. Each setter changes only that in-memory copy. Nothing is persisted until save()
 * writes the whole record back under the same key. takeView must run before any setter or save,
 * since those dereference the record that init loads.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.tianqi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Tianqi;

import io.paperdb.Paper;

import java.util.List;

public class TianqiActivityPresenter extends TianqiActivityContract.Presenter {

    private static final String TAG = "TianqiActivityPresenter";

    private TianqiActivityContract.View view;
    private Tianqi tianqi;

    public TianqiActivityPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(TianqiActivityContract.View view, Bundle bundle) {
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
        // Returns a fresh Tianqi when nothing has been stored yet, so the screen always gets a
        // non-null record.
        tianqi = Paper.book().read("TIANQI", new Tianqi());
        if (view != null) {
            // The view check lets init run safely even when takeView was given a null view.
            view.showTianqi(tianqi);
        }
    }

    @Override
    void addImagePaths(List<String> imagePaths) {
        tianqi.imagePaths.addAll(imagePaths);
    }

    @Override
    void deleteImagePath(String imagePath) {
        tianqi.imagePaths.remove(imagePath);
    }

    @Override
    void setText(String text) {
        tianqi.text = text;
    }

    @Override
    void setTextPosition(int position) {
        tianqi.textPosition = position;
    }

    @Override
    void setTextColor(int color) {
        tianqi.textColor = color;
    }

    @Override
    void setFontAssetsPath(String fontPath) {
        tianqi.fontAssetsPath = fontPath;
    }

    @Override
    public void setBkPosition(int position) {
        tianqi.bkPosition = position;
    }

    @Override
    void setWendu(String wendu) {
        tianqi.wendu = wendu;
    }

    @Override
    void setQiHou(String qiHou) {
        tianqi.qihou = qiHou;
    }

    @Override
    void setCity(String city) {
        tianqi.city = city;
    }

    @Override
    void setXiangqing(String xiangqing) {
        tianqi.xiangqing = xiangqing;
    }

    @Override
    void save() {
        // Overwrites the whole stored record, so the latest in-memory values replace every
        // previously saved field.
        Paper.book().write("TIANQI", tianqi);
        if (view != null) {
            // After dropView the record is still written, but no confirmation is shown.
            view.showMessage("保存成功，请手动添加小部件");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

}
