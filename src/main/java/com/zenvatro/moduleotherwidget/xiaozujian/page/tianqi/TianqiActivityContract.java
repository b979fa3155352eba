/*
 * Sets the rules between a Tianqi editing screen and its presenter. The view only has to display a
 * Tianqi. The presenter edits the record one field at a time and then persists it with save().
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.tianqi;

import android.content.Context;

import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Tianqi;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BasePresenter;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BaseView;

import java.util.List;

public interface TianqiActivityContract {

    interface View extends BaseView {
        void showTianqi(Tianqi tianqi);
    }

    /**
     * Most setters are package-private, so only classes in this package can call them;
     * setBkPosition is the public exception.
     */
    abstract class Presenter extends BasePresenter<View> {

        public Presenter(Context context) {
            super(context);
        }

        abstract void addImagePaths(List<String> imagePaths);

        abstract void deleteImagePath(String imagePath);

        abstract void setText(String text);

        abstract void setTextPosition(int position);

        abstract void setTextColor(int textColor);

        abstract void setFontAssetsPath(String fontAssetsPath);

        public abstract void setBkPosition(int bkPosition);

        abstract void setWendu(String wendu);

        abstract void setQiHou(String qiHou);

        abstract void setCity(String city);

        abstract void setXiangqing(String xiangqing);

        abstract void save();

    }

}
