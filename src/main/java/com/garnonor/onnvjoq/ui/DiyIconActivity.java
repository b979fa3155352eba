/*
 * Builds a custom icon from stacked layers inside layout_icon: an optional top pattern (image_top)
 * with a tint, a single text character (tv_top), and a background (image_add) taken from a
 * drawable or a picked photo. Each horizontal RecyclerView adapter reports a tapped position, and
 * the matching chose* method maps it back into its list or array to update one layer. The two
 * background tabs swap which list is shown and whether the add-photo row is visible. Saving
 * renders layout_icon to a JPEG under DCIM/Camera and drives a loading dialog, media scan and
 * toast through mHandler messages 1 and 2.
 */
package com.garnonor.onnvjoq.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder;
import com.zaltabex.lib_pictureselect.config.PhotoConfig;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.lib_pictureselect.interfaces.OnSelectResultListener;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.garnonor.onnvjoq.R;
import com.garnonor.onnvjoq.adpter.ColorIconAdapter;
import com.garnonor.onnvjoq.adpter.DiyIconAdapter;
import com.garnonor.onnvjoq.adpter.ImgIconAdapter;
import com.garnonor.onnvjoq.util.MySeekBar;
import com.garnonor.onnvjoq.util.ToastUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.leefeng.promptlibrary.PromptDialog;

import org.raphets.roundimageview.RoundImageView;

public class DiyIconActivity extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    private TextView tv_img_bg, tv_color_bg, tv_add, tv_ok; // 背景选择按钮
    private LinearLayout back, layout_add; // 返回按钮
    private RoundImageView image_add;
    private FrameLayout layout_icon;
    private RecyclerView imgList, taList, tacolorList, textcolorList, bgColorList; // 背景列表
    private TextView tv_title, tv_right; // 标题
    private EditText et_name;
    private ImageView image_top;
    private TextView tv_top;

    private MySeekBar mySeekBar; // 滑动条

    /**
     * Seventeen pattern drawables for taList; choseTA treats index 0 as no pattern and hides
     * image_top instead of showing it.
     */
    private int[] pics = {R.mipmap.icon_w, R.mipmap.icon_sp, R.mipmap.icon_sz, R.mipmap.icon_tq, R.mipmap.icon_xx,
            R.mipmap.icon_ql, R.mipmap.icon_shizhong, R.mipmap.icon_qq, R.mipmap.icon_rl, R.mipmap.icon_dy,
            R.mipmap.icon_wx, R.mipmap.icon_zfb, R.mipmap.icon_xj, R.mipmap.icon_wl, R.mipmap.icon_wb,
            R.mipmap.icon_tb, R.mipmap.icon_yy};
    /**
     * Twenty-one swatch drawables shown in both tacolorList and textcolorList; a tapped swatch
     * index is looked up in allcolors, so the two arrays pair up by position.
     */
    private int[] colors = {R.drawable.tuan_bg_1, R.drawable.tuan_bg_2, R.drawable.tuan_bg_3, R.drawable.tuan_bg_4, R.drawable.tuan_bg_5, R.drawable.tuan_bg_6,
            R.drawable.tuan_bg_7, R.drawable.tuan_bg_8, R.drawable.tuan_bg_9, R.drawable.tuan_bg_10, R.drawable.tuan_bg_11, R.drawable.tuan_bg_12,
            R.drawable.tuan_bg_13, R.drawable.tuan_bg_14, R.drawable.tuan_bg_15, R.drawable.tuan_bg_16, R.drawable.tuan_bg_17, R.drawable.tuan_bg_18,
            R.drawable.tuan_bg_19, R.drawable.tuan_bg_20, R.drawable.tuan_bg_21};
    /**
     * Twenty-one drawables for bgColorList; choseBgColor puts the tapped one straight into
     * image_add.
     */
    private int[] bgs = {R.drawable.icon_bg_1, R.drawable.icon_bg_2, R.drawable.icon_bg_3, R.drawable.icon_bg_4, R.drawable.icon_bg_5, R.drawable.icon_bg_6,
            R.drawable.icon_bg_7, R.drawable.icon_bg_8, R.drawable.icon_bg_9, R.drawable.icon_bg_10, R.drawable.icon_bg_11, R.drawable.icon_bg_12,
            R.drawable.icon_bg_13, R.drawable.icon_bg_14, R.drawable.icon_bg_15, R.drawable.icon_bg_16, R.drawable.icon_bg_17, R.drawable.icon_bg_18,
            R.drawable.icon_bg_19, R.drawable.icon_bg_20, R.drawable.icon_bg_21};
    /**
     * Color resources resolved when a swatch is tapped; index i is the color applied for swatch i
     * of colors, for example position 2 applies icon_color_3.
     */
    private int[] allcolors = {R.color.white, R.color.icon_color_2, R.color.icon_color_3, R.color.icon_color_4, R.color.icon_color_5, R.color.icon_color_6,
            R.color.icon_color_7, R.color.icon_color_8, R.color.icon_color_9, R.color.icon_color_10, R.color.icon_color_11, R.color.icon_color_12,
            R.color.icon_color_13, R.color.icon_color_14, R.color.icon_color_15, R.color.icon_color_16,
            R.color.icon_color_17, R.color.icon_color_18, R.color.icon_color_19, R.color.icon_color_20, R.color.icon_color_21};
    private ArrayList<Integer> taData = new ArrayList<>(); // TA列表
    private ArrayList<Integer> taColorData = new ArrayList<>(); // TA颜色列表
    private ArrayList<Integer> textColorData = new ArrayList<>(); // 文字颜色列表
    private ArrayList<Integer> bgColorData = new ArrayList<>(); // 背景颜色列表
    /**
     * Starts empty and only grows, by appending paths returned from the photo picker; earlier
     * picks stay in the list.
     */
    private ArrayList<String> bgImgData = new ArrayList<>(); // 背景图片列表

    /**
     * Reassigned for each of the three pattern and color lists in initView, so afterwards it
     * refers to textcolorList's adapter; each list keeps its own adapter instance and listener.
     */
    private DiyIconAdapter adapter; // 图案及颜色适配器
    private ColorIconAdapter colorIconAdapter;
    private ImgIconAdapter imgIconAdapter;
    private int flag = 0; // 0 选择背景颜色  1 选择背景图片

    private PromptDialog promptDialog;
    private String imagePath;
    /**
     * Set by saveIcon and read later by message 2 in mHandler, which broadcasts a media scan for
     * this path.
     */
    private String saveFilePath;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtils.setStatusBar(this, "#ffffff");
        setContentView(R.layout.activity_diy_icon);
        // initData must come first because initView hands these lists to the adapters it creates.
        initData();
        initView();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Each list is cleared before filling so calling initData again does not duplicate
        // entries.
        taData.clear();
        for (int i = 0; i < pics.length; i++) {
            taData.add(pics[i]);
        }

        taColorData.clear();
        for (int i = 0; i < colors.length; i++) {
            taColorData.add(colors[i]);
        }

        textColorData.clear();
        // Text color swatches reuse the colors drawables, the same as taColorData; the applied
        // color still comes from allcolors.
        for (int i = 0; i < colors.length; i++) {
            textColorData.add(colors[i]);
        }

        bgColorData.clear();
        for (int i = 0; i < bgs.length; i++) {
            bgColorData.add(bgs[i]);
        }
    }

    /**
     * 初始化组件
     */
    private void initView() {
        // Created before any save so mHandler can show and dismiss it.
        promptDialog = new PromptDialog(this);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        tv_right = findViewById(R.id.tv_right);
        tv_right.setOnClickListener(this);

        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("DIY图标");

        image_add = findViewById(R.id.image_add);

        image_top = findViewById(R.id.image_top);
        tv_top = findViewById(R.id.tv_top);

        tv_img_bg = findViewById(R.id.tv_img_bg);
        tv_color_bg = findViewById(R.id.tv_color_bg);
        tv_img_bg.setOnClickListener(this);
        tv_color_bg.setOnClickListener(this);

        tv_add = findViewById(R.id.tv_add);
        tv_add.setOnClickListener(this);
        layout_add = findViewById(R.id.layout_add);

        layout_icon = findViewById(R.id.layout_icon);

        et_name = findViewById(R.id.et_name);
        tv_ok = findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(this);

        mySeekBar = findViewById(R.id.ruihua_seek_bar);

        // 上方图案列表
        taList = findViewById(R.id.taList);
        // All five pickers use horizontal LinearLayoutManagers.
        taList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new DiyIconAdapter(this, taData);
        taList.setAdapter(adapter);
        adapter.setonItemClickListener(new DiyIconAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                choseTA(position);
            }
        });

        // 上方图案颜色列表
        tacolorList = findViewById(R.id.tacolorList);
        tacolorList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The same field now points to a second adapter; the first adapter's listener still calls
        // choseTA because it is attached to that instance.
        adapter = new DiyIconAdapter(this, taColorData);
        tacolorList.setAdapter(adapter);
        adapter.setonItemClickListener(new DiyIconAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                choseTAColor(position);
            }
        });

        // 文字颜色列表
        textcolorList = findViewById(R.id.textcolorList);
        textcolorList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new DiyIconAdapter(this, textColorData);
        textcolorList.setAdapter(adapter);
        adapter.setonItemClickListener(new DiyIconAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                choseTextColor(position);
            }
        });

        // 背景颜色列表
        bgColorList = findViewById(R.id.colorList);
        bgColorList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Backgrounds use ColorIconAdapter over bgColorData rather than DiyIconAdapter.
        colorIconAdapter = new ColorIconAdapter(this, bgColorData);
        bgColorList.setAdapter(colorIconAdapter);
        colorIconAdapter.setonItemClickListener(new ColorIconAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                choseBgColor(position);
            }
        });

        // 背景图片列表
        imgList = findViewById(R.id.imgList);
        imgList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imgIconAdapter = new ImgIconAdapter(this, bgImgData);
        imgList.setAdapter(imgIconAdapter);
        imgIconAdapter.setonItemClickListener(new ImgIconAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                choseBgImg(position);
            }
        });
    }

    /**
     * 选择背景图片
     */
    private void choseBgImg(int position) {
        // The position indexes bgImgData, so it refers to a path the picker appended; Glide
        // decodes the file asynchronously into image_add.
        String localUrl = bgImgData.get(position);
        Glide.with(this).load(new File(localUrl)).into(image_add);
    }

    /**
     * 选择背景颜色
     */
    private void choseBgColor(int position) {
        // bgColorData holds drawable resource ids, so the tapped entry is set directly as the
        // background layer.
        image_add.setImageResource(bgColorData.get(position));
    }

    /**
     * 选择了文字颜色
     */
    private void choseTextColor(int position) {
        // getColor turns the color resource id into an ARGB int before it is applied to the text.
        tv_top.setTextColor(getResources().getColor(allcolors[position]));
    }

    /**
     * 选择了上方图案颜色
     */
    private void choseTAColor(int position) {
        // setColorFilter with a plain color tints the pattern using SRC_ATOP, so the drawable's
        // shape stays and its pixels take the chosen color.
        image_top.setColorFilter(getResources().getColor(allcolors[position]));
    }

    /**
     * 选择了上方图案
     */
    private void choseTA(int position) {
        // Position 0 hides the pattern; any other position shows that drawable, e.g. position 3
        // shows icon_tq.
        if(position==0){
            image_top.setVisibility(View.GONE);
        }else{
            image_top.setImageResource(taData.get(position));
            image_top.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; the listed views are the ones given this listener
        // in initView.
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.tv_right) {
            saveIcon();
        } else if (id == R.id.tv_img_bg) {
            // Image mode: highlights tv_img_bg, shows the photo list and the add-photo row, and
            // hides the color list.
            flag = 1;
            tv_img_bg.setTextColor(getResources().getColor(R.color.white));
            tv_img_bg.setBackgroundResource(R.drawable.btn_sel_bg);
            tv_color_bg.setTextColor(getResources().getColor(R.color.home_bar_sel));
            tv_color_bg.setBackgroundResource(R.drawable.btn_nor_bg);
            imgList.setVisibility(View.VISIBLE);
            bgColorList.setVisibility(View.GONE);
            layout_add.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_color_bg) {
            // Color mode reverses each step of image mode.
            flag = 0;
            tv_color_bg.setTextColor(getResources().getColor(R.color.white));
            tv_color_bg.setBackgroundResource(R.drawable.btn_sel_bg);
            tv_img_bg.setTextColor(getResources().getColor(R.color.home_bar_sel));
            tv_img_bg.setBackgroundResource(R.drawable.btn_nor_bg);
            bgColorList.setVisibility(View.VISIBLE);
            imgList.setVisibility(View.GONE);
            layout_add.setVisibility(View.GONE);
        } else if (id == R.id.tv_add) {
            selectPicture();
        } else if (id == R.id.tv_ok) {
            selectText();
        }
    }

    /**
     * 选择文字
     */
    private void selectText() {
        // toString never returns null here; an empty field passes the check and clears tv_top.
        name = et_name.getText().toString();

        // More than one char is rejected with a toast and tv_top keeps its text, e.g. "ab" has
        // length 2; length counts UTF-16 units, so a character outside the Basic Multilingual
        // Plane also has length 2.
        if (name != null && name.length() > 1) {
            ToastUtil.showToast(this, "最多只能输入一个文字!");
            return;
        }

        tv_top.setText(name);
    }

    /**
     * 从相册中选择图片
     */
    private void selectPicture() {
        // Opens the picker in photo mode, copying picks to private storage and allowing between 1
        // and 9 images.
        PhotoSelectorBuilder.builder(this)
                .mode(PhotoConfig.Mode.PHOTO)
                .isCopyToPrivate(true)
                .minCount(1)
                .maxCount(9)
                .listener(new OnSelectResultListener<List<SelectMediaEntity>>() {
                    @Override
                    public void onResult(List<SelectMediaEntity> result) {
                        if (result != null) {
                            for (int i = 0; i < result.size(); i++) {
                                // Every picked target path is appended to bgImgData; only the
                                // first one is loaded into image_add right away.
                                imagePath = result.get(i).getTargetPath();
                                bgImgData.add(imagePath);
                                if (i == 0) {
                                    Glide.with(DiyIconActivity.this).load(new File(imagePath)).into(image_add);
                                }
                            }
                        }

                        /**
                         * 选择完照片 刷新一下列表
                         */
                        imgIconAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 保存图标
     */
    private void saveIcon() {
        // mHandler runs on the main thread, and so does this click handler, so message 1 is only
        // handled after saveIcon returns; on failure removeMessages(1) drops it before the loading
        // dialog appears.
        mHandler.sendEmptyMessage(1);
        // Null when the DCIM/Camera folder cannot be created.
        saveFilePath = getOutputPicpath();
        // Short-circuits: when the path is null neither the bitmap is built nor the write
        // attempted; createViewBitmap captures layout_icon at its current size and content.
        if (saveFilePath == null || !writeImage(saveFilePath, createViewBitmap(layout_icon))) {
            mHandler.removeMessages(1);
            ToastUtil.showToast(this, "DIY图标保存失败！");
            return;
        }
        // Message 2 arrives 1000 ms later. It dismisses the dialog, asks the media scanner to
        // index saveFilePath and shows the toast, only after the write succeeded.
        mHandler.sendEmptyMessageDelayed(2, 1000);
    }


    /**
     * 保存图片到手机
     *
     * @param imagePath
     * @param bitmap
     */
    public static void saveImage(String imagePath, Bitmap bitmap) {
        // Writes through the same JPEG path as saveIcon; the success flag from writeImage is not
        // returned.
        writeImage(imagePath, bitmap);
    }

    private static boolean writeImage(String imagePath, Bitmap bitmap) {
        // JPEG at quality 90 has no alpha channel, so transparent areas of the bitmap are not
        // kept. Exceptions are printed and swallowed, and false is returned.
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(imagePath))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            bos.flush();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 本地parth获取
     *
     * @return
     */
    public static String getOutputPicpath() {
        // Builds the folder from the external storage root plus /DCIM/Camera.
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/DCIM/Camera");
        // This location works best if you want the created images to be shared
        // between applications and persist after your app has been uninstalled.

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            // Only a failed mkdirs returns null; an existing folder is reused.
            if (!mediaStorageDir.mkdirs()) {
                Log.d("MyCameraApp", "failed to create directory");
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.CHINESE).format(new Date());
        // Names the file icon_yyyyMMdd_HHmmss.jpg, so two saves within the same second get the
        // same path and the second write replaces the first file.
        String mImageName = mediaStorageDir.getPath() + "/icon_" + timeStamp
                + ".jpg"; // 设置照片文件名
        return mImageName;
    }

    /**
     * 把一个View转换为图片
     *
     * @param view
     * @return
     */
    public Bitmap createViewBitmap(View view) {
        // Uses the view's laid-out size; Bitmap.createBitmap throws IllegalArgumentException if
        // width or height is 0, as before layout.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // draw paints the view's background and all its children into the bitmap, so every visible
        // layer ends up in the saved image.
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Created as a field while the activity is constructed on the main thread, so it posts to the
     * main looper; message 1 shows loading, message 2 finishes a save.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    promptDialog.showLoading("制作中...");
                    break;
                case 2:
                    promptDialog.dismiss();
                    // Uses saveFilePath from the most recent saveIcon call; the scan broadcast
                    // lets the gallery list the new JPEG.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(saveFilePath))));
                    ToastUtil.showToast(DiyIconActivity.this, "DIY图标已经保存在相册中！");
                    break;
            }
        }
    };

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        image_top.getMatrix().postScale(10,10);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
