/*
 * Declares the view and presenter pair for editing a Bushu. The view renders a Bushu, and the
 * presenter takes single edits (image, text colour, target count, background position,
 * transparency) and persists them on save.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.bushu;

import android.content.Context;

import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Bushu;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BasePresenter;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BaseView;

public interface BushuActivityContract {
    interface View extends BaseView{
        void showData(Bushu bushu);
    }
    /**
     * Concrete presenters get a Context through BasePresenter and must implement every setter plus
     * save.
     */
    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context) {
            super(context);
        }

        abstract void setImageResource(int resId);
        abstract void setImagePath(String path);
        abstract void setTextColor(int color);
        abstract void setDestCount(int count);
        abstract void setBkPosition(int position);
        abstract void save();

        abstract void setTransparent(boolean isTransparent);
    }
}
