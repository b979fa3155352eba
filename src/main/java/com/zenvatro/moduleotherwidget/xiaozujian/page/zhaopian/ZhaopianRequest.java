/*
 * Holds two fixed int codes, 1 and 2, as static constants.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.zhaopian;

public class ZhaopianRequest {
    public static final int XIANGCE = 1;
    public static final int SUCAI = 2;
}
