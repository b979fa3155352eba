/*
 * Request codes for startActivityForResult; the editor matches SUCAI against the material picker's
 * result.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.mobilestorage;

public class MobilestorageRequest {

    public static final int XIANGCE = 1;
    public static final int SUCAI = 2;

}
