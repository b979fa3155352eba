/*
 * Keeps one Zhaopian record in memory from takeView to save. takeView stores the view and loads
 * the record, and each edit method changes a field of that record. save writes the whole record
 * back under the same key and reports to the view. The edit methods need takeView to have run
 * first, because zhaopian is assigned only in init. dropView clears only the view, so unsaved
 * edits stay in the presenter object.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.zhaopian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Zhaopian;

import io.paperdb.Paper;

import java.util.List;

/**
 * Holds one Zhaopian record, read from and saved to Paper "zhaopian", where ZhaopianAppWidget reads it.
 */
public class ZhaopianActivityPresenter extends ZhaopianActivityContract.Presenter {

    private static final String TAG = "ZhaopianActivityPresenter";

    private ZhaopianActivityContract.View view;
    private Zhaopian zhaopian;

    public ZhaopianActivityPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(ZhaopianActivityContract.View view, Bundle bundle) {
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

    /**
     * Each call rereads storage, so edits that were never saved are replaced by the stored copy.
     */
    private void init() {
        // A fresh Zhaopian is used when nothing has been saved under "zhaopian".
        zhaopian = Paper.book().read("zhaopian", new Zhaopian());
        if (view != null) {
            view.showZhaopian(zhaopian);
        }
    }

    @Override
    void addImagePaths(List<String> imagePaths) {
        zhaopian.imagePaths.addAll(imagePaths);
    }

    @Override
    void deleteImagePath(String imagePath) {
        // Collection.remove drops at most one matching entry, and a path that is not in the record
        // leaves it unchanged.
        zhaopian.imagePaths.remove(imagePath);
    }

    @Override
    void setText(String text) {
        zhaopian.text = text;
    }

    @Override
    void setTextPosition(int position) {
        zhaopian.textPosition = position;
    }

    @Override
    void setTextColor(int textColor) {
        zhaopian.textColor = textColor;
    }

    @Override
    void setFontAssetsPath(String fontAssetsPath) {
        zhaopian.fontAssetsPath = fontAssetsPath;
    }

    @Override
    void setBkPosition(int bkPosition) {
        zhaopian.bkPosition = bkPosition;
    }

    @Override
    void save() {
        // The whole record is overwritten under the key that init reads, so other readers of that
        // key only see edits made before this call.
        Paper.book().write("zhaopian", zhaopian);
        if (view != null) {
            // The view may already be dropped when save runs, so the message is shown only while a
            // view is attached.
            view.showMessage("保存成功，请手动添加小部件");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
