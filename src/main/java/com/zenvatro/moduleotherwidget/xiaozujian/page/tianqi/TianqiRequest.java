/*
 * Two distinct integer codes, XIANGCE and SUCAI, for telling activity requests and their results
 * apart.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.tianqi;

public class TianqiRequest {
    public static final int XIANGCE = 1;
    public static final int SUCAI = 2;
}
