/*
 * Shows one of five bundled background images, picked by the "type" intent extra, and sets what
 * the image view currently draws as the system wallpaper when the right title button is tapped. A
 * Handler runs the feedback: message 1 shows a loading dialog, and message 2 dismisses it and
 * shows a success toast. Pending messages are cleared in onDestroy.
 */
package com.garnonor.onnvjoq.ui;

import android.app.Activity;
import android.app.WallpaperManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnonor.onnvjoq.R;
import com.garnonor.onnvjoq.util.ToastUtil;

import java.io.IOException;

import me.leefeng.promptlibrary.PromptDialog;

public class BzActivity extends Activity {

    private ImageView imageView;
    /**
     * Index 0 to 4 into the five backgrounds, read from the "type" extra.
     */
    private int type = 0;

    private LinearLayout back;
    private TextView tv_right;
    private TextView tv_title;

    private PromptDialog promptDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bz);

        initView();
    }

    @Override
    protected void onDestroy() {
        // Removes every pending message, including a delayed message 2, so that none is handled
        // against the dialog of a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initView() {

        imageView = findViewById(R.id.imageview);
        // The field's initial 0 serves as the default, so a missing extra shows the first
        // background.
        type = getIntent().getIntExtra("type", type);
        // Values outside 0 to 4 match no case and leave whatever image the layout sets.
        switch (type) {
            case 0:
                imageView.setImageResource(R.mipmap.jinianri_bg_1);
                break;
            case 1:
                imageView.setImageResource(R.mipmap.jinianri_bg_2);
                break;
            case 2:
                imageView.setImageResource(R.mipmap.jinianri_bg_3);
                break;
            case 3:
                imageView.setImageResource(R.mipmap.jinianri_bg_4);
                break;
            case 4:
                imageView.setImageResource(R.mipmap.jinianri_bg_5);
                break;
        }

        promptDialog = new PromptDialog(this);

        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tv_right = findViewById(R.id.tv_right);
        tv_right.setText("设置");
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setBizhi();
            }
        });

        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("设置壁纸");

    }

    /**
     * Message 1 shows the loading dialog. Message 2 is queued after 2000 ms only when the
     * wallpaper was set; after an IOException the pending message 1 is removed.
     */
    private void setBizhi() {
        // setBitmap runs synchronously on this main thread, so message 1 is handled only after
        // this method returns. That is why removeMessages(1) in the catch stops the dialog from
        // ever appearing.
        mHandler.sendEmptyMessage(1);
        WallpaperManager instance = WallpaperManager.getInstance(this);
        // With the cache on, getDrawingCache gives the bitmap of the view as it is rendered on
        // screen, at its displayed size, rather than the original resource.
        imageView.setDrawingCacheEnabled(true);
        try {
            instance.setBitmap(imageView.getDrawingCache()); //壁纸的设置
            mHandler.sendEmptyMessageDelayed(2, 2000);
        } catch (IOException e) {
            e.printStackTrace();
            mHandler.removeMessages(1);
        }
    }

    /**
     * The what codes 1 and 2 are the ones posted by setBizhi. Any other code is ignored.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    promptDialog.showLoading("设置中。。。");
                    break;
                case 2:
                    promptDialog.dismiss();
                    ToastUtil.showToast(BzActivity.this, "壁纸设置成功！");
                    break;
            }
        }
    };
}
