/*
 * Route path constants for the clock widget module, each formed by appending a name to the shared
 * "/clockwidget/route/" prefix, e.g. "/clockwidget/route/ACTIVITY_JISHIQI".
 */
package com.zenvatro.libclockwidget;

public class ClockWidgetModuleRoute {
    private static final String PREFIX = "/clockwidget/route/";
    //时钟容器
    public static final String ACTIVITY_CLOCK_CONTAINER = PREFIX + "ACTIVITY_CLOCK_CONTAINER";
    public static final String ACTIVITY_JISHIQI = PREFIX + "ACTIVITY_JISHIQI";//计时器

    public static final String ACTIVITY_CLOCK_SETTING = PREFIX + "ACTIVITY_CLOCK_SETTING";
    public static final String FRAGMENT_CLOCK_SHOW = PREFIX + "FRAGMENT_CLOCK_SHOW";

}
