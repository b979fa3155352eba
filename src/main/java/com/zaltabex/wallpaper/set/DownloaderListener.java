package com.zaltabex.wallpaper.set;

import com.liulishuo.filedownloader.BaseDownloadTask;

/**
 * What FileDownloadManager reports of one download, on the main thread.
 */
public interface DownloaderListener {
    void onCompleted(BaseDownloadTask task);

    /**
     * @param progress percent done, 0..100
     */
    void onProgress(int progress);

    void onError(String msg);

    /**
     * The same file is already being downloaded.
     */
    void warn(BaseDownloadTask task);
}
