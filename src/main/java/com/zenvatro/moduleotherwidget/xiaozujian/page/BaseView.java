package com.zenvatro.moduleotherwidget.xiaozujian.page;

/**
 * What every editor screen offers its presenter.
 */
public interface BaseView {
    void showMessage(String message);
}
