// Replacement for EasyImgCompress's single-picture callback (EasyImageCompressor is not served; see
// EasyImgCompress.java).
package com.zs.easy.imgcompress.listener;

import java.io.File;

public interface OnCompressSinglePicListener {
    void onStart();

    void onSuccess(File file);

    void onError(String error);
}
