/*
 * MVP contract for the anniversary editor. Each presenter setter changes one field of the
 * Commenday being edited, save stores it, and the view redraws through showData and opens the date
 * picker through showDateDialog. The setters are package-private, so only classes in this package
 * can call them.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.commemoration;

import android.content.Context;

import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Commenday;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BasePresenter;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BaseView;

public interface CommemorationContract {
    interface View extends BaseView {
        void showData(Commenday commenday);

        void showDateDialog(int year, int month, int day);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context) {
            super(context);
        }

        /**
         * A resource and a path are two ways to choose the picture.
         */
        abstract void setImageResource(int imageRes);

        abstract void setImagePath(String path);

        abstract void setTextColor(int color);

        abstract void setText(String text);

        abstract void setDate(int year, int month, int dayOfMonth);

        abstract void setBkPosition(int position);

        abstract void setTransparent(boolean transparent);

        abstract void save();
    }
}
