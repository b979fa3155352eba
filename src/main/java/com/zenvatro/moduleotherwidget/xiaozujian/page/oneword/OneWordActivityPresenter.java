/*
 * Keeps the one OneWord record being edited and stores it with Paper under the key ONEWORD.
 * takeView keeps the view, loads the record or a new OneWord when nothing is saved, and shows it.
 * The setters only change that in-memory record, so takeView must come first. save writes the
 * whole record back and shows a message while a view is attached.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.oneword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.OneWord;

import io.paperdb.Paper;

public class OneWordActivityPresenter extends OneWordActivityContract.Presenter{

    private static final String TAG = "OneWordActivityPresenter";
    /**
     * Null after dropView; each use checks for that.
     */
    private OneWordActivityContract.View view;

    public OneWordActivityPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(OneWordActivityContract.View view, Bundle extras) {
        this.view = view;
        init();
    }

    @Override
    public void dropView() {
        view =null;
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
    private OneWord oneWord;

    private void init() {
        oneWord = Paper.book().read("ONEWORD",new OneWord());
        if (view != null){
            view.showData(oneWord);
        }

    }

    @Override
    void setImageResource(int imageResource) {
        oneWord.imageResource = imageResource;
        // A built-in picture replaces an earlier photo, which would otherwise win.
        oneWord.imagePath = "";

    }

    @Override
    void setImagePath(String imagePath) {
        oneWord.imagePath = imagePath;
        // Zero marks no built-in resource, so the photo path is the only background left set.
        oneWord.imageResource = 0;
    }

    @Override
    void setTextColor(int textColor) {
        oneWord.textColor = textColor;
    }

    @Override
    void setText(String s) {
        oneWord.text = s;
    }

    @Override
    void setNowTime(String dateString) {
        oneWord.now_time = dateString;
    }

    @Override
    void save() {
        Paper.book().write("ONEWORD",oneWord);
        if (view != null){
            view.showMessage("保存成功，请手动添加小部件");
        }
    }


}
