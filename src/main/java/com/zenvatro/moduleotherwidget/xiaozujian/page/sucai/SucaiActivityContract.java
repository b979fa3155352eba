/*
 * Declares the view and presenter types of the material screen; neither adds any method to
 * BaseView or BasePresenter.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.sucai;

import android.content.Context;

import com.zenvatro.moduleotherwidget.xiaozujian.page.BasePresenter;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BaseView;

public interface SucaiActivityContract {
    interface View extends BaseView {
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context) {
            super(context);
        }
    }
}
