/*
 * Defines route path strings for the other widget screens. Each value joins one shared prefix to
 * the constant's own name, so the storage route becomes
 * "/otherwidget/route/ACTIVITY_OTHER_MOBILE_STORAGE".
 */
package com.zaltabex.module_route;

public class OtherWidgetModuleRoute {
    /**
     * The prefix and names are literals, so every route is a compile-time constant that the
     * compiler copies into the classes that use it. Changing a value means those classes must be
     * rebuilt too.
     */
    private static final String PREFIX = "/otherwidget/route/";
    public static final String ACTIVITY_OTHER_WIDGET_CLOCK =PREFIX+"ACTIVITY_OTHER_WIDGET_CLOCK";
    /*
    存储组件
     */
    public static final String ACTIVITY_OTHER_MOBILE_STORAGE =PREFIX+"ACTIVITY_OTHER_MOBILE_STORAGE";
    public static final String ACTIVITY_OTHER_WIDGET_BUSHU =PREFIX+"ACTIVITY_OTHER_WIDGET_BUSHU";
    public static final String ACTIVITY_OTHER_WIDGET_SUCAI =PREFIX+"ACTIVITY_OTHER_WIDGET_SUCAI";
    public static final String ACTIVITY_OTHER_WIDGET_SELECT =PREFIX+"ACTIVITY_OTHER_WIDGET_SELECT";
    public static final String ACTIVITY_OTHER_WIDGET_DAOSHU =PREFIX+"ACTIVITY_OTHER_WIDGET_DAOSHU";
    public static final String ACTIVITY_OTHER_WIDGET_PHOTO =PREFIX+"ACTIVITY_OTHER_WIDGET_PHOTO";
    /**
     * 纪念日
     */
    public static final String ACTIVITY_OTHER_COMMEMORA_DAY =PREFIX+"ACTIVITY_OTHER_COMMEMORA_DAY";

    public static final String ACTIVITY_OTHER_TIANQI =PREFIX+"ACTIVITY_OTHER_TIANQI";

    public static final String ACTIVITY_OTHER_ONEWORD =PREFIX+"ACTIVITY_OTHER_ONEWORD";

}
