/*
 * Holds the three string columns that QueryUtils.queryJieqi copies from one table row, with plain
 * getters and setters and no checks, so any field may be null.
 */
package com.garnonor.onnvjoq.bean;

public class ExcelBean {

    private String oss_file;
    private String name;
    private String lianjie;

    public String getOss_file() {
        return oss_file;
    }

    public void setOss_file(String oss_file) {
        this.oss_file = oss_file;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLianjie() {
        return lianjie;
    }

    public void setLianjie(String lianjie) {
        this.lianjie = lianjie;
    }
}
