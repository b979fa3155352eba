/*
 * Starts one FileDownloader task that saves url to path and translates its callbacks into
 * DownloaderListener calls. Pending reports 0, progress reports a percentage, and completion,
 * errors and the duplicate-task warning are passed through. A pause reports nothing, so the
 * listener keeps its last progress.
 */
package com.zaltabex.wallpaper.set;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

/**
 * Downloads one file with FileDownloader (set up in the Application).
 */
public class FileDownloadManager {

    public static void downloadFile(String url, String path, DownloaderListener listener) {
        FileDownloader.getImpl().create(url)
                .setPath(path)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        listener.onProgress(0);
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // The multiplication is done in long before dividing so large byte counts
                        // don't overflow int; for example, 5,000,000 of 20,000,000 bytes gives 25.
                        // An unknown total of 0 or less reports 0.
                        listener.onProgress(totalBytes > 0 ? (int) (soFarBytes * 100L / totalBytes) : 0);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        listener.onCompleted(task);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // String.valueOf turns a null message into the text "null", so onError
                        // never receives null.
                        listener.onError(String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        listener.warn(task);
                    }
                }).start();
    }
}
