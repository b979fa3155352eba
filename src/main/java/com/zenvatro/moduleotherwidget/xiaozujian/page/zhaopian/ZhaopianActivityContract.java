/*
 * Pairs a view that renders one Zhaopian with a presenter that edits it. The presenter loads the
 * record and hands it to the view through showZhaopian. The view then calls the edit methods,
 * which change only the in-memory record, and finally calls save.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.zhaopian;

import android.content.Context;

import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Zhaopian;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BasePresenter;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BaseView;

import java.util.List;

public interface ZhaopianActivityContract {

    /**
     * The presenter calls showZhaopian once per takeView, after it reads the stored record.
     */
    interface View extends BaseView {
        void showZhaopian(Zhaopian zhaopian);
    }

    /**
     * The edit methods are package-private, so only this package can call them.
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * The Context is handed straight to BasePresenter, so each concrete presenter must pass
         * one through its own constructor.
         */
        public Presenter(Context context) {
            super(context);
        }

        abstract void addImagePaths(List<String> imagePaths);

        abstract void deleteImagePath(String imagePath);

        abstract void setText(String text);

        abstract void setTextPosition(int position);

        abstract void setTextColor(int textColor);

        abstract void setFontAssetsPath(String fontAssetsPath);

        abstract void setBkPosition(int bkPosition);

        /**
         * Edits stay in memory until save persists them.
         */
        abstract void save();
    }
}
