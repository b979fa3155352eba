package com.zaltabex.lib_pictureselect.entity;

/**
 * One picked item: the content Uri the system picker gave (as a String) and the path of a readable file,
 * the app's private copy when the picker was asked to copy.
 */
public class SelectMediaEntity {
    private final String uri;
    private final String targetPath;

    public SelectMediaEntity(String uri, String targetPath) {
        this.uri = uri;
        this.targetPath = targetPath;
    }

    public String getUri() {
        return uri;
    }

    public String getTargetPath() {
        return targetPath;
    }
}
