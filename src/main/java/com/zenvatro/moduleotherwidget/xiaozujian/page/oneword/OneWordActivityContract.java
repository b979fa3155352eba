/*
 * Declares the presenter and view roles for the OneWord editing screen. Each presenter setter
 * changes one field of the edited record and is package-private, so only classes in this package,
 * such as the activity, can call it; the view only receives a loaded record to display.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.oneword;

import android.content.Context;

import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.OneWord;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BasePresenter;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BaseView;

public interface OneWordActivityContract {
    abstract class Presenter extends BasePresenter<View> {

        public Presenter(Context context) {
            super(context);
        }
        abstract void setImageResource(int imageResource);

        abstract void setImagePath(String imagePath);

        abstract void setTextColor(int textColor);

        abstract void setText(String s);

        abstract void setNowTime(String dateString);

        abstract void save();
    }
    interface View extends BaseView{
        void showData(OneWord oneWord);
    }
}
