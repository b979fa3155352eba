/*
 * Declares both sides of the editor screen for a Daoshu: the view shows one and opens a date
 * dialog, and the presenter takes image, text, colour, date and transparency edits, saves, and
 * asks for the dialog.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.daoshu;

import android.content.Context;

import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Daoshu;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BasePresenter;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BaseView;

public interface DaoshuActivityContract {
    interface View extends BaseView {
        void showData(Daoshu daoshu);

        void showDateDialog(int year, int month, int dayOfMonth, int hour, int minute);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context) {
            super(context);
        }

        /**
         * These abstract methods have no access modifier, so only a subclass in this package can
         * implement them.
         */
        abstract void setImageResource(int imageRes);

        abstract void setImagePath(String path);

        abstract void setTextColor(int color);

        abstract void setText(String text);

        abstract void setDate(int year, int month, int dayOfMonth, int hour, int minute);

        abstract void save();

        abstract void showDateDialog();

        abstract void setTransparent(boolean transparent);
    }
}
