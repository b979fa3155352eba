/*
 * Builds a launcher shortcut for an installed app with a custom icon and label. The "type" intent
 * extra picks the icon source: 0 loads a list of drawable ids from IconDataKt, and 1 loads one
 * image from a file path. The user previews an icon in image_add, picks a target app from a bottom
 * popup listing AppInfoUtil's filtered apps, and edits the label. tv_ok then draws the preview to
 * a bitmap and passes it to AppInfoUtil's shortcut method for the running Android version.
 * mhandler shows a loading prompt and, 2 seconds later, a success toast. On each creation a
 * settings prompt is shown unless "quanxian" is saved as true.
 */
package com.garnonor.onnvjoq.ui;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder;
import com.zaltabex.lib_pictureselect.config.PhotoConfig;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.lib_pictureselect.interfaces.OnSelectResultListener;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.two.data.IconDataKt;
import com.zaltabex.two.data.IconType;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.garnonor.onnvjoq.R;
import com.garnonor.onnvjoq.adpter.AppInfoAdapter;
import com.garnonor.onnvjoq.adpter.MyIconAdapter;
import com.garnonor.onnvjoq.util.AppInfoUtil;
import com.garnonor.onnvjoq.util.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

public class MyIconActivity extends FragmentActivity implements View.OnClickListener {
    private Drawable appDrawable;
    private String appName;
    private Class appClass;
    private LinearLayout back;
    private LinearLayout layout_app;
    private LinearLayout layout_link_app;
    private TextView tv_app;
    private TextView tv_title;
    /**
     * Overwritten in initData by the "title" extra, which becomes null if the extra is absent.
     */
    private String title = "红色";
    /**
     * Drawable resource ids for the horizontal icon list; filled only when type is 0.
     */
    private ArrayList<Integer> datas = new ArrayList<>();
    private ArrayList<ApplicationInfo> applicationInfos = new ArrayList<>();
    private RecyclerView iconrecyclerView;
    private MyIconAdapter adapter;
    private EditText edit_app;
    private TextView tv_ok;
    private ImageView image_app;
    private ImageView image_edit;
    private ImageView image_add;
    private String appPackaegeName;
    private String imgPath;
    private String imagePath;
    /**
     * what codes for mhandler; only MAKE_ICON_START and MAKE_ICON_SUCESS have cases in
     * handleMessage.
     */
    private static final int SELECT_PICTURE = 10010;
    private static final int MAKE_ICON_START = 10011;
    private static final int MAKE_ICON_SUCESS = 10012;
    private static final int MAKE_ICON_FAILED = 10013;
    private RxPermissions rxPermissions;
    private PromptDialog promptDialog;
    private AppInfoAdapter appInfoAdapter;
    private RecyclerView recyclerView;
    private PopupWindow popupWindow;
    private View contentView;
    /**
     * Icon source from the intent: 0 uses the bundled icon list, 1 uses the image file path in
     * imgPath.
     */
    int type;

    private int flag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtils.setStatusBar(this, "#ffffff");
        setContentView(R.layout.activity_my_icon);
        // initData must run before initView, which reads type, title, datas and imgPath to fill
        // the views.
        initData();
        initDialog();
        initView();
        rxPermissions = new RxPermissions(this);
        showJcDialog();

    }

    @Override
    protected void onDestroy() {
        // Drops the delayed MAKE_ICON_SUCESS message so it cannot touch the prompt dialog after
        // the activity is gone.
        mhandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initDialog() {
        contentView = LayoutInflater.from(this).inflate(R.layout.dialog_app, null);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        // Full width and 80% of the display height, e.g. 2000 px tall gives a 1600 px popup.
        popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, (int) (height * 0.8));
        //设置PopupWindow弹出窗体可点击
        popupWindow.setFocusable(true);
        // 必须要给调用setOutsideTouchable达到效果
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 外部可点击
        popupWindow.setOutsideTouchable(true);
        // 设置可触摸
        popupWindow.setTouchable(true);
        // 设置动画
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // The field is then replaced by the list AppInfoUtil returns, and both the adapter and
        // selectApp index that same list, so adapter positions match.
        applicationInfos.clear();
        applicationInfos = AppInfoUtil.queryFilterAppInfo(this);
        recyclerView = contentView.findViewById(R.id.appList);
        TextView tv_close = contentView.findViewById(R.id.tv_dialog_dismiss);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        appInfoAdapter = new AppInfoAdapter(this, applicationInfos);
        recyclerView.setAdapter(appInfoAdapter);
        appInfoAdapter.setonItemClickListener(new AppInfoAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selectApp(position);
            }
        });


        tv_close.setOnClickListener(v -> {
            dissPopWindow();
        });

    }

    private void initData() {
        // Missing extras fall back to type 0 and imageListPosition 0.
        type = getIntent().getIntExtra("type", 0);
        title = getIntent().getStringExtra("title");
        datas.clear();
        if (type == 0) {
            int imageListPosition = getIntent().getIntExtra("imageListPosition", 0);
            // component2 is the second property of the IconDataKt entry at that index; its ids
            // become the choices in the icon strip.
            datas.addAll(IconDataKt.getIconDataList().get(imageListPosition).component2());
        } else if (type == 1) {
            imgPath = getIntent().getStringExtra("img");
        }

    }


    private void initView() {
        promptDialog = new PromptDialog(this);
        back = findViewById(R.id.back);
        layout_app = findViewById(R.id.layout_app);
        layout_link_app = findViewById(R.id.layout_line_app);
        tv_app = findViewById(R.id.tv_app);
        tv_ok = findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(this);
        image_app = findViewById(R.id.image_app);
        image_edit = findViewById(R.id.image_edit);
        image_add = findViewById(R.id.image_add);
        edit_app = findViewById(R.id.edit_app);

        back.setOnClickListener(this);
        layout_link_app.setOnClickListener(this);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);
        iconrecyclerView = findViewById(R.id.imgList);
        image_edit.setOnClickListener(this);

        iconrecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new MyIconAdapter(this, datas);
        iconrecyclerView.setAdapter(adapter);
        adapter.setonItemClickListener(new MyIconAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {

                image_add.setImageResource(datas.get(position));

            }
        });
        // The else branch reads datas.get(0), so it needs at least one icon id, which type 0
        // provides.
        if (type == 1) {
            Glide.with(this).load(new File(imgPath)).into(image_add);
        } else {
            image_add.setImageResource(datas.get(0));
        }

    }


    private void selectpicture() {
        // Configured for exactly one photo, copied to app-private storage; onResult keeps the
        // first entry's target path.
        PhotoSelectorBuilder.builder(this).mode(PhotoConfig.Mode.PHOTO).isCopyToPrivate(true)
                .minCount(1).maxCount(1).listener(new OnSelectResultListener<List<SelectMediaEntity>>() {
                    @Override
                    public void onResult(List<SelectMediaEntity> data) {
                        imagePath = data.get(0).getTargetPath();
                        System.out.println("imagepath=======" + imagePath);
                        mhandler.sendEmptyMessage(SELECT_PICTURE);
                    }
                });

    }


    /**
     * Created while the activity is being built on the main thread, so handleMessage runs on that
     * thread and can update views and dialogs.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Values without a case, such as SELECT_PICTURE, are handled only by the superclass
            // call.
            switch (msg.what) {
                case MAKE_ICON_START:
                    promptDialog.showLoading("图标生成中...");
                    break;
                case MAKE_ICON_SUCESS:
                    promptDialog.dismiss();
                    ToastUtil.showToast(MyIconActivity.this, "创建成功！");
                    break;

            }
        }
    };

    /**
     * position indexes applicationInfos, the same list the popup adapter shows. The method swaps
     * the "link app" row for the chosen app's icon and name, prefills the label field and closes
     * the popup.
     */
    private void selectApp(int position) {
        layout_link_app.setVisibility(View.GONE);
        layout_app.setVisibility(View.VISIBLE);

        // 获取应用程序图标
        appDrawable = applicationInfos.get(position).loadIcon(getPackageManager());
        //给imageview设置应用程序图标
        image_app.setImageDrawable(appDrawable);
        //获取应用程序名称
        appName = applicationInfos.get(position).loadLabel(getPackageManager()).toString();
        // packageName is a String, so appClass is always String.class; it is only forwarded to
        // addShortCut on Android 8.0 and above.
        appClass = applicationInfos.get(position).packageName.getClass();
        appPackaegeName = applicationInfos.get(position).packageName;
        tv_app.setText(appName);
        //设置参数
        edit_app.setText(appName);
        dissPopWindow();
    }


    public void openPopWindow() {
        if (popupWindow != null) {
            // Anchored to contentView at the bottom with no offset.
            popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        }

        // Also closes any DialogX WaitDialog still shown.
        WaitDialog.dismiss();

    }


    public void dissPopWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }


    @Override
    public void onClick(View v) {
        // Routes clicks by view id; of these, only back, layout_line_app, image_edit and tv_ok are
        // registered with this listener in initView.
        int i = v.getId();
        if (i == R.id.back) {
            finish();
        } else if (i == R.id.layout_line_app) {
            openPopWindow();
        } else if (i == R.id.tv_add) {
            selectpicture();
        } else if (i == R.id.image_del) {
            // 删除按钮不做处理
        } else if (i == R.id.image_edit) {
            openPopWindow();
        } else if (i == R.id.tv_ok) {
            makeIcon();
        }
    }

    private void makeIcon() {
        String nickname = edit_app.getText().toString();
        // An empty label stops here with a toast, and no shortcut is made.
        if (nickname == null || nickname.isEmpty()) {
            ToastUtil.showToast(this, "请输入应用名称");
        } else {
            // Queued rather than run inline, so the loading prompt appears only after this method
            // returns to the message loop.
            mhandler.sendEmptyMessage(MAKE_ICON_START);
            // The drawing cache is on only around the shortcut call, so the bitmap is a render of
            // image_add as currently previewed. If no app was picked, appClass and appPackaegeName
            // are still null here.
            image_add.setDrawingCacheEnabled(true);
            Bitmap bitmap = image_add.getDrawingCache();
            // VERSION_CODES.O is API 26; from there on addShortCut is used, which also takes
            // appClass, and older devices use addShortcut.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                //8.0以上的添加手机桌面快捷方式方法
                AppInfoUtil.addShortCut(this, nickname, bitmap, appClass, appPackaegeName);
            } else {
                //8.0以下的添加手机桌面快捷方式方法
                AppInfoUtil.addShortcut(this, nickname, bitmap, appPackaegeName);
            }
            // The success toast follows a fixed 2000 ms delay and does not depend on the result of
            // the shortcut call.
            mhandler.sendEmptyMessageDelayed(MAKE_ICON_SUCESS, 2000);
            image_add.setDrawingCacheEnabled(false);

        }
    }

    private void showJcDialog() {
        // The stored value defaults to false, so the prompt appears on every creation until the
        // third button saves true.
        if (!(boolean) MmkvUtils.get("quanxian", false)) {
            MessageDialog messageDialog = new MessageDialog("提示",
                    AppInfoUtil.message, "授权", "取消", "不再提示").setButtonOrientation(LinearLayout.HORIZONTAL);
            messageDialog.setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                @Override
                public boolean onClick(MessageDialog baseDialog, View v) {
                    //跳转到应用设置界面
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // An explicit component for the system Settings app's app-details screen, with
                    // a "package:" URI for this app so that page opens for it.
                    ComponentName comp = new ComponentName("com.android.settings", "com.android.settings.applications.InstalledAppDetails");
                    intent.setComponent(comp);
                    intent.setData(android.net.Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                    return false;
                }
            });

            messageDialog.setOtherButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                @Override
                public boolean onClick(MessageDialog baseDialog, View v) {
                    // Saving true here stops later onCreate calls from showing this prompt.
                    MmkvUtils.save("quanxian", true);
                    return false;
                }
            });

            messageDialog.show();
        }
    }


}
