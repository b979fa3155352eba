package com.zenvatro.moduleotherwidget.xiaozujian.page.sucai;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * The material screen keeps no state: the list is read from the assets and the pick goes straight
 * back to the caller.
 */
public class SucaiActivityPresenter extends SucaiActivityContract.Presenter {
    private SucaiActivityContract.View view;

    public SucaiActivityPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(SucaiActivityContract.View view, Bundle args) {
        this.view = view;
    }

    @Override
    public void dropView() {
        view = null;
    }

    @Override
    public void pauseView() {
    }

    @Override
    public void resumeView() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
