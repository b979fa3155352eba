/*
 * Defines the route path strings for this module's pages. Each one appends an upper-case key to a
 * single shared prefix, so all nine routes sit under one path namespace.
 */
package com.er.city.bookkeeper;

public class CunQianJiZhangModuleRoute {

    /**
     * Ends in a slash so that a key can be appended directly, as in
     * /cunqianjizhang/route/CUN_QIAN. Editing it changes every route below at once.
     */
    private static final String PREFIX = "/cunqianjizhang/route/";

    //查看存钱页
    public static final String CUN_QIAN = PREFIX + "CUN_QIAN";

    //查看记账页
    public static final String JI_ZHANG = PREFIX + "JI_ZHANG";

    //存钱页
    public static final String CUN_QIAN_ACTIVITY = PREFIX + "CUN_QIAN_ACTIVITY";

    //记账页
    public static final String JI_ZHANG_ACTIVITY = PREFIX + "JI_ZHANG_ACTIVITY";

    //添加存钱计划页
    public static final String ADD_CUN_QIAN = PREFIX + "ADD_CUN_QIAN";

    //添加记账页
    public static final String ADD_JI_ZHANG = PREFIX + "ADD_JI_ZHANG";

    //查看存钱计划页
    public static final String SHOW_CUN_QIAN = PREFIX + "SHOW_CUN_QIAN";

    //查看记账本
    public static final String SHOW_JI_ZHANG_BOOK = PREFIX + "SHOW_JI_ZHANG_BOOK";

    //查看记账详情
    public static final String SHOW_JI_ZHANG_DETAIL = PREFIX + "SHOW_JI_ZHANG_DETAIL";

}
