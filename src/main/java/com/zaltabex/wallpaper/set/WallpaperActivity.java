/*
 * Shows the image named by the "path" intent extra and, when the setting button is tapped, makes
 * it the device wallpaper. A tap runs applyPermission, which on API 23 and up first gets storage
 * and wallpaper permissions. startDownload then passes through checkCanUse, which either shows an
 * ad or checks usage by position before its callback runs. The image is downloaded into a "pic"
 * folder under external Pictures while FileDownloadManager callbacks drive a progress dialog. On
 * completion the file is media-scanned and setWallPaper decodes it and hands it to
 * WallpaperManager.
 */
package com.zaltabex.wallpaper.set;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.module_home.databinding.ActivityWallpaperBinding;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.sy.module_ad_switch_manager.AdShowControlUtils;
import com.sy.module_ad_switch_manager.listener.AdStatusListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class WallpaperActivity extends BaseActivity {
    private ActivityWallpaperBinding binding;
    private RxPermissions rxPermissions;
    /**
     * Image source from the intent, used both for Glide display and as the download URL.
     */
    private String path;
    /**
     * Last decoded image, written by setWallPaper and by MyTask.
     */
    private Bitmap bitmap;
    /**
     * Created lazily on the first progress callback and nulled on hide, so each download builds a
     * fresh dialog.
     */
    private MyProgressDialog myProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtils.setStatusBar(this, "#FFFFFF");
        binding = ActivityWallpaperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        rxPermissions = new RxPermissions(this);
        path = getIntent().getStringExtra("path");
        Glide.with(this).load(path).into(binding.ivBg);
        binding.setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyPermission();
            }
        });
    }

    private void applyPermission(){
        // Below Marshmallow these permissions are granted at install time, so the download starts
        // directly.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if(rxPermissions.isGranted(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    &&  rxPermissions.isGranted(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    &&  rxPermissions.isGranted(android.Manifest.permission.SET_WALLPAPER)){
                startDownload();
            }else{
             rxPermissions.request(android.Manifest.permission.READ_EXTERNAL_STORAGE
                 , android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                 , android.Manifest.permission.SET_WALLPAPER).subscribe(granted -> {
                 // RxPermissions emits true only when all three permissions are granted; on denial
                 // nothing happens and no message is shown.
                 if (granted) {
                     startDownload();
                 }
             });
            }
        }else{
            startDownload();
        }
    }

    private void setWallPaper(String name){
        // Reads the saved file from disk; a null result (missing or undecodable file) leads to the
        // failure toast.
        bitmap = ImageUtils.getBitmap(name);
        WallpaperManager wm = WallpaperManager.getInstance(getApplicationContext());
        try {
            if (bitmap != null) {
                // setBitmap can throw IOException, which is logged and shown with the same failure
                // toast as a null bitmap.
                wm.setBitmap(bitmap);
                ToastUtils.showShort("已成功设置");
            } else {
                ToastUtils.showShort("壁纸获取失败");
            }
        } catch (IOException e) {
            LogUtils.e(e.toString());
            ToastUtils.showShort("壁纸获取失败");
        }
    }

    /**
     * Decodes the image into the shared bitmap field off the main thread, reading the activity's
     * path rather than its arguments.
     */
    private class MyTask extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... strings) {
            bitmap = GetImageInputStream(path);
            return null;
        }
    }

    /**
     * Opens an HTTP connection with a 6000 ms connect timeout and caching off, then decodes the
     * stream; any exception is printed and null is returned.
     */
    public Bitmap GetImageInputStream(String imageurl) {
        URL url;
        HttpURLConnection connection = null;
        Bitmap bitmap = null;
        try {
            url = new URL(imageurl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(6000); //超时设置
            connection.setDoInput(true);
            connection.setUseCaches(false); //设置不使用缓存
            InputStream inputStream = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private void startDownload() {
        checkCanUse(()->{
            String filepath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + "/pic";
            // Name comes from the current millisecond clock, e.g. 1234567890123.jpg.
            String filename = System.currentTimeMillis() + ".jpg";
            File f = new File(filepath);
            // A newly created folder cannot hold the file yet, so it downloads without checking.
            if (!f.exists()) {
                f.mkdir();
                downLoadFile(path, filename, filepath);
            } else {
                // If a file with exactly this name already exists, it is applied without
                // downloading again.
                if (checkFile(f, filename)) {
                    setWallPaper(filepath + "/" + filename);
                } else {
                     downLoadFile(path, filename, filepath);
                }
            }
        });
    }

    private void downLoadFile(String pdfurl, String pdfnameString, String filepath) {
        // This local shadows the field: it is the destination file, while pdfurl is the source.
        String path = filepath + "/" + pdfnameString;
        FileDownloadManager.downloadFile(pdfurl, path, new DownloaderListener() {

            @Override
            public void onCompleted(BaseDownloadTask task) {
                // Asks the media scanner to index the new file so it appears in the gallery.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
                setWallPaper(path);
                hideProgressDialog();
            }

            @Override
            public void onProgress(int progress) {
                // The first call only shows the dialog; later calls update its progress.
                showProgressDialog(progress);
            }

            @Override
            public void onError(String msg) {
                hideProgressDialog();
                ToastUtils.showShort("下载失败,请重试");
            }

            @Override
            public void warn(BaseDownloadTask task) {
                // A warn callback is handled the same way as an error.
                hideProgressDialog();
                ToastUtils.showShort("下载失败,请重试");
            }
        });
    }

    /**
     * True when the folder holds an entry named exactly pdfName; a null listing (not a directory
     * or an I/O error) gives false.
     */
    private static boolean checkFile(File f, String pdfName) {
        File[] files = f.listFiles(new FilenameFilter() {
            public boolean accept(File dir, String name) {
                return pdfName.equals(name);//根据文件名称来过滤文件夹里的数据
            }
        });
        if (files != null && files.length > 0) {
            return true;//存在
        }
        return false;//不存在
    }

    /**
     * Despite its name, max is the current progress value passed to setProgress.
     */
    public void showProgressDialog(int max) {
        if (myProgressDialog == null) {
            myProgressDialog = new MyProgressDialog(this, "努力加载中...", true);
            myProgressDialog.setCancelable(false);
        }

        if (myProgressDialog.isShowing()) {
            myProgressDialog.setProgress(max);
        } else {
            myProgressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (myProgressDialog != null && myProgressDialog.isShowing()) {
            myProgressDialog.dismiss();
            myProgressDialog = null;
        }
    }

    private void checkCanUse(OnAdShowedListener listener) {
        // The ad route applies only when the ad switch is on, baoji mode is active and the user is
        // not VIP.
        if (SwitchKeyUtils.getAdStatus() && AdShowControlUtils.isBaojiMode() && !UserInfoUtils.getInstance().isVip()) {
            AdShowControlUtils.checkShowTab3Ad(this, "t3", new AdStatusListener() {
                @Override
                public void onAdLoadError() {
                    // A failed ad load still lets the action go ahead.
                    listener.onAdShowed();
                }

                @Override
                public void onVideoComplete() {
                    listener.onAdShowed();
                }

                @Override
                public void onRewardVerify() {
                    // Reward verification alone does not run the callback; only video completion
                    // or a load error does.
                    super.onRewardVerify();
                }
            });
        }else{
            // Otherwise position 3 is checked, and when the check fails the callback is never run.
            if(PublicFunction.checkCanUsedByPosition(3,true)){
                listener.onAdShowed();
            }
        }
    }

    private interface OnAdShowedListener {
        void onAdShowed();
    }

}
