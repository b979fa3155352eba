/*
 * Lets the user pick a launchable installed app from a bottom popup list and one photo from the
 * gallery, edit a label, and then asks the launcher to add a home-screen shortcut that opens that
 * app with the photo as its icon. The popup list is filled once in onCreate, and tapping a row
 * copies that app's icon, label and package name into fields. The gallery result and the loading
 * and success feedback all go through mhandler by message code. makeIcon needs both a stored image
 * path and a non-empty label; it reads the rendered preview back from image_add and hands it to
 * AppInfoUtil, picking the shortcut API by SDK level.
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
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.garnonor.onnvjoq.R;
import com.garnonor.onnvjoq.adpter.AppInfoAdapter;
import com.garnonor.onnvjoq.util.AppInfoUtil;
import com.garnonor.onnvjoq.util.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

/**
 *
 * 自定义图标
 */
public class ZdyIconActivity extends FragmentActivity implements View.OnClickListener {
    private LinearLayout back;
    private LinearLayout layout_app,layout_link_app;
    private ImageView image_app,image_add,image_edit;
    private EditText edit_app;
    private TextView tv_title;
    private TextView tv_add,tv_ok;
    private TextView tv_app;
    private ImageView image_del;
    private LinearLayout layout_chose;
    private PopupWindow popupWindow;
    private RxPermissions rxPermissions;
    private Disposable dispose;
    /**
     * Message codes for mhandler: SELECT_PICTURE draws the chosen photo, MAKE_ICON_START shows the
     * loading prompt, and MAKE_ICON_SUCESS dismisses it with a toast.
     */
    private static final int SELECT_PICTURE = 10010;
    private static final int MAKE_ICON_START = 10011;
    private static final int MAKE_ICON_SUCESS = 10012;
    private static final int MAKE_ICON_FAILED = 10013;

    private PromptDialog promptDialog;
    private RecyclerView recyclerView;
    private  View contentView;
    //启动类
    private Class appClass;
    private String appName;
    private String appPackaegeName;
    private AppInfoAdapter appInfoAdapter;
    private Drawable appDrawable;
    private int flag = 0;

    /**
     * Filled by showPopwindow. The adapter and selectApp both read this same list, so a row
     * position from the adapter indexes the matching app here.
     */
    private ArrayList<ApplicationInfo> applicationInfos = new ArrayList<>();//APP信息
    //图片的路径
    private String imagePath ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtils.setStatusBar(this,"#ffffff");
        setContentView(R.layout.activity_zdy_icon);
        initView();
        // Builds the popup and queries the installed apps now, so opening the list later only has
        // to show the window.
        showPopwindow();//初始化popupWindow
        rxPermissions = new RxPermissions(this);
        // Shows the shortcut-permission hint unless the user has already chosen not to see it
        // again.
        showJcDialog();
    }

    @Override
    protected void onDestroy() {
        // Drops queued messages, including the MAKE_ICON_SUCESS posted 2000 ms after makeIcon, so
        // no prompt or toast is driven after the activity is gone.
        mhandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initView(){
        promptDialog = new PromptDialog(this);
        back = (LinearLayout)findViewById(R.id.back);
        layout_app = (LinearLayout)findViewById(R.id.layout_app);
        layout_link_app = (LinearLayout)findViewById(R.id.layout_line_app);
        tv_app = (TextView )findViewById(R.id.tv_app);
        tv_ok = (TextView )findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(this);
        image_app = (ImageView)findViewById(R.id.image_app);
        image_edit = (ImageView)findViewById(R.id.image_edit);
        image_add = (ImageView)findViewById(R.id.image_add);
        edit_app = (EditText) findViewById(R.id.edit_app);
        back.setOnClickListener(this);
        layout_link_app.setOnClickListener(this);
        tv_title = (TextView)findViewById(R.id.tv_title);
        tv_title.setText("自定义图标");
        tv_add = (TextView)findViewById(R.id.tv_add);
        tv_add.setOnClickListener(this);
        layout_chose = (LinearLayout)findViewById(R.id.layout_chose);
        image_del =(ImageView)findViewById(R.id.image_del);
        image_del.setOnClickListener(this);
        image_edit.setOnClickListener(this);

    }
    //选自相册
   private void selectpicture(){
       // Min and max count are both 1, so onResult only ever needs the first entry of the result
       // list.
       PhotoSelectorBuilder.builder(ZdyIconActivity.this)
               .mode(PhotoConfig.Mode.PHOTO)
               .isCopyToPrivate(true)
               .minCount(1)
               .maxCount(1)
               .listener(new OnSelectResultListener<List<SelectMediaEntity>>() {
                   @Override
                   public void onResult(List<SelectMediaEntity> result) {
                       // This path is also the flag makeIcon checks; image_del sets it back to
                       // null.
                       imagePath = result.get(0).getTargetPath();
                       System.out.println("imagepath======="+imagePath);
                       // The preview is loaded in handleMessage rather than here, so the view work
                       // runs on the handler's looper.
                       mhandler.sendEmptyMessage(SELECT_PICTURE);
                   }
               });

   }

   /**
    * Created in a field initializer, so it is bound to the looper of the thread that builds the
    * activity.
    */
   Handler mhandler = new Handler(){
       @Override
       public void handleMessage(Message msg) {
           super.handleMessage(msg);
           switch (msg.what){
               case SELECT_PICTURE:
                   // makeIcon later takes the shortcut icon from image_add's drawing cache, so the
                   // icon is exactly what Glide renders into this view.
                   Glide.with(ZdyIconActivity.this).load(new File(imagePath)).into(image_add);
                   // Shows the chosen-image area; image_del hides it again.
                   layout_chose.setVisibility(View.VISIBLE);
                   break;
               case MAKE_ICON_START:
                   promptDialog.showLoading("图标生成中...");
                   break;
               case MAKE_ICON_SUCESS:
                   promptDialog.dismiss();
                   ToastUtil.showToast(ZdyIconActivity.this,"创建成功！");
                   break;
           }
       }
   };

   //初始化应用列表的popupwindiw
    private void showPopwindow() {

        //设置contentView
        contentView = LayoutInflater.from(this).inflate(R.layout.dialog_app, null);
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int screenWith = point.x;
        int height = point.y;

        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,(int) (height*0.8));
        popupWindow.setFocusable(true);
        // A background is set together with outside touch, so a tap outside the list closes the
        // popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);

        applicationInfos.clear();
        // The adapter is built from this freshly returned list below, keeping adapter positions
        // and selectApp indexes in step.
        applicationInfos= AppInfoUtil.queryFilterAppInfo(this);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.appList);
        TextView cancel = contentView.findViewById(R.id.tv_dialog_dismiss);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        appInfoAdapter = new AppInfoAdapter(this, applicationInfos);
        recyclerView.setAdapter(appInfoAdapter);
        appInfoAdapter.setonItemClickListener(new AppInfoAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int postion) {
                // The position comes from the adapter row and goes straight into applicationInfos.
                selectApp(postion);
            }
        });
        cancel.setOnClickListener((view) -> {
            dissPopWindow();
        });
    }

    /**
     * Swaps the "choose an app" row for the chosen-app row, stores that app's icon, label and
     * package name, and prefills the editable label before closing the list.
     */
    private void selectApp(int position){
        layout_link_app.setVisibility(View.GONE);
        layout_app.setVisibility(View.VISIBLE);

        appDrawable = applicationInfos.get(position).loadIcon(getPackageManager());
        image_app.setImageDrawable(appDrawable);
        appName = applicationInfos.get(position).loadLabel(getPackageManager()).toString();
        appClass = applicationInfos.get(position).packageName.getClass();
        appPackaegeName = applicationInfos.get(position).packageName;
        tv_app.setText(appName);
        // makeIcon reads the name from this field, so the user's edit overrides the app label.
        edit_app.setText(appName);
        dissPopWindow();
    }

    public void openPopWindow() {
        if (popupWindow != null) {
            // Reached both from the empty app row and from the edit icon beside a chosen app, so
            // the user can re-pick.
            popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        }
    }
    public void dissPopWindow(){
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case  R.id.back:
                this.finish();
                break;
            case R.id.layout_line_app:
                openPopWindow();
                break;
            case R.id.tv_add:
                selectpicture();
                break;
            case R.id.image_del:
                layout_chose.setVisibility(View.GONE);
                // Clearing the path makes makeIcon refuse until a new photo is chosen.
                imagePath = null;
                break;
            case R.id.image_edit:
                openPopWindow();
                break;
            case R.id.tv_ok:
                makeIcon();
                break;
        }
    }

    /**
     * Validates the inputs, shows the loading prompt, snapshots the preview image and requests the
     * shortcut for appPackaegeName.
     */
    private void makeIcon(){
        if(imagePath==null){
            ToastUtil.showToast(ZdyIconActivity.this,"请去相册选择一张图片！");
            return;
        }
        // This local name shadows the field set by selectApp, so the shortcut label is the edited
        // text.
        String appName = edit_app.getText().toString();
        if(appName==null||appName.isEmpty()){
            ToastUtil.showToast(ZdyIconActivity.this,"请输入应用名称");
            return;
        }
        // The message is only queued, so the loading prompt appears after this method returns to
        // the looper.
        mhandler.sendEmptyMessage(MAKE_ICON_START);
        // Enabling the cache makes getDrawingCache return a bitmap of image_add as currently
        // drawn.
        image_add.setDrawingCacheEnabled(true);
        Bitmap icon  = null;
        icon = image_add.getDrawingCache();//获取图标
        // From API 26 the ShortcutManager pin request is used; on older versions the launcher
        // broadcast is used.
        if(Build.VERSION.SDK_INT>=26){
            AppInfoUtil.addShortCut(this,appName,icon,appClass,appPackaegeName);
        }else {
            AppInfoUtil.addShortcut(this,appName,icon,appPackaegeName);
        }
        // Success is timed: the prompt closes 2000 ms later instead of waiting for any answer from
        // the launcher.
        mhandler.sendEmptyMessageDelayed(MAKE_ICON_SUCESS,2000);
        image_add.setDrawingCacheEnabled(false);

    }

    //输入权限弹窗
    private void showJcDialog(){
        // Only the third button ("不再提示") stores true under "quanxian", so after either of the
        // other two buttons the dialog appears again on the next launch.
        if(!MmkvUtils.get("quanxian",false)){
            MessageDialog dialog = new MessageDialog("提示", AppInfoUtil.message,"授权","取消","不再提示")
                    .setButtonOrientation(LinearLayout.HORIZONTAL);
            dialog.setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                @Override
                public boolean onClick(MessageDialog baseDialog, View v) {
                    Intent intent =new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // Targets the system settings app-details screen explicitly and passes this
                    // app's package URI, so the user lands on this app's own settings page.
                    ComponentName componentName=new ComponentName("com.android.settings", "com.android.settings.applications.InstalledAppDetails");
                    intent.setComponent(componentName);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                    return false;
                }
            });
            dialog.setOtherButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                @Override
                public boolean onClick(MessageDialog baseDialog, View v) {
                    MmkvUtils.save("quanxian",true);
                    return false;
                }
            });
            dialog.show();
        }
    }
}
