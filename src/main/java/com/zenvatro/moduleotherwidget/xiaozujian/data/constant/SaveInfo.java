/*
 * Shared string constants, so callers use one spelling; TIANQI, ONEWORD and COMMENDAY hold
 * upper-case text and MOBILESTORAGE mixed case, so retyping a value by hand risks a mismatch.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.data.constant;

public class SaveInfo {
    public static final String BUSHU_SAVE_TIME = "bushu_time";
    public static final String BUSHU = "bushu";
    public static final String ZHAOPIAN = "zhaopian";
    public static final String DAOSHU = "daoshu";
    public static final String SHIZHONG = "shizhong";
    public static final String TIANQI = "TIANQI";
    public static final String ONEWORD="ONEWORD";
    public static final String MOBILESTORAGE="Mobilestorage";
    public static final String COMMENDAY="COMMENDAY";
}
