/*
 * Request codes that tell activity results apart; SUCAI tags the SucaiActivity result.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.oneword;

public class OneWordRequest {
    public static final int XIANGCE = 1;
    public static final int SUCAI = 2;
}
