package com.zaltabex.lib_pictureselect.config;

import java.io.Serializable;

/**
 * What the picker is asked for: the kind of media, how many, and whether the picked files are copied
 * into the app's own files.
 */
public class PhotoConfig implements Serializable {

    public enum Mode {
        PHOTO("image/*");

        private final String mimeType;

        Mode(String mimeType) {
            this.mimeType = mimeType;
        }

        public String getMimeType() {
            return mimeType;
        }
    }

    public Mode mode = Mode.PHOTO;
    public boolean isCopyToPrivate;
    public int minCount = 1;
    public int maxCount = 1;
}
