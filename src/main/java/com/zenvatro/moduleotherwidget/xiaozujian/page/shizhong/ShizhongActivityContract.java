/*
 * Links the Shizhong editor's two sides. The view only has to show a Shizhong, while the
 * presenter, built on BasePresenter with a Context, receives each edit (image resource, image
 * path, text color, bk position) and the save request.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.shizhong;

import android.content.Context;

import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Shizhong;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BasePresenter;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BaseView;

public interface ShizhongActivityContract {

    interface View extends BaseView {
        void showShizhong(Shizhong shizhong);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context) {
            super(context);
        }

        abstract void setImageResource(int position);

        abstract void setImagePath(String path);

        abstract void setTextColor(int color);

        abstract void save();

        public abstract void setBkPosition(int position);
    }

}
