/*
 * Defines route path strings for the clock widget screens and one fragment. Each value joins the
 * private prefix to the constant's own name.
 */
package com.zaltabex.module_route;

public class ClockWidgetModuleRoute {
    /**
     * Every route in this class starts with this prefix.
     */
    private static final String PREFIX = "/clockwidget/route/";

    public static final String ACTIVITY_JISHIQI =PREFIX+"ACTIVITY_JISHIQI";
    /*
    主容器的路由
     */
    public static final String ACTIVITY_CLOCK_CONTAINER =PREFIX+"ACTIVITY_CLOCK_CONTAINER";

    /*
    设置的路由
     */
    public static final String ACTIVITY_CLOCK_SETTING =PREFIX+"ACTIVITY_CLOCK_SETTING";



    /*
    时钟显示的Fragment
     */
    public static final String FRAGMENT_CLOCK_SHOW =PREFIX+"FRAGMENT_CLOCK_SHOW";




}
