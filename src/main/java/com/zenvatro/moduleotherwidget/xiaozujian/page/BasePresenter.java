package com.zenvatro.moduleotherwidget.xiaozujian.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * An editor's presenter: it gets the screen in takeView and lets it go in dropView, and follows the
 * screen's pause, resume and results.
 */
public abstract class BasePresenter<V extends BaseView> {
    protected Context context;

    public BasePresenter(Context context) {
        this.context = context;
    }

    public abstract void takeView(V view, Bundle args);

    public abstract void dropView();

    public abstract void pauseView();

    public abstract void resumeView();

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
}
