/*
 * Defines the MVP pairing for the storage widget editor. The view only has to accept a loaded
 * settings object through showData, while the presenter exposes one setter per editable setting
 * plus save. The setters are package-private, so only classes in this package can drive them.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.mobilestorage;

import android.content.Context;

import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Mobilestorage;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BasePresenter;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BaseView;

public interface MobilestorageContract {

    interface View extends BaseView {
        void showData(Mobilestorage bean);
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(Context context) {
            super(context);
        }


        abstract void setImageResource(int imageResource);

        abstract void setImagePath(String imagePath);

        abstract void setTextColor(int textColor);

        abstract void setDestCount(int destCount);

        abstract void setFontAssetsPath(String fontAssetsPath);

        abstract void setTransparent(boolean isTransparent);

        abstract void setBkPosition(int position);


        /**
         * These four setters receive values the view has already worked out: two-decimal storage
         * strings, a prefixed time label and an integer percentage.
         */
        abstract void setSurplusstorage(String surplus_storage);

        abstract void setWholestorage(String whole_storage);

        abstract void setUpdatetime(String update_time);

        abstract void setprogressBar(int progress_bar);

        abstract void save();
    }
}
