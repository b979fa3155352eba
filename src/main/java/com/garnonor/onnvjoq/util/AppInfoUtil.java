/*
 * Static helpers for listing launchable apps and asking the launcher for home-screen shortcuts.
 * queryFilterAppInfo keeps the installed applications whose package owns a MAIN/LAUNCHER activity.
 * addShortCut sends a ShortcutManager pin request on API 26 and up, while addShortcut sends the
 * legacy INSTALL_SHORTCUT broadcast; both open the target package's launch intent with its action
 * replaced by the package name. createShortCut and generateShortcut instead build shortcuts to a
 * class with a resource icon, the first by broadcast and the second as the activity result.
 */
package com.garnonor.onnvjoq.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Parcelable;

import androidx.annotation.RequiresApi;

import com.garnonor.onnvjoq.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppInfoUtil {
    /**
     * Text of the hint dialog in ZdyIconActivity, telling the user how to grant the
     * desktop-shortcut permission.
     */
    public  static String  message = "部分手机因为系统原因可能无法正常跳转，正在努力解决中\n" +
            "部分第三方应用默认不开启创建桌面快捷方式权限，导致该功能无法使用。解决方法:\n" +
            "1、您可以通过点击手机设置 > 应用和通知 > 应用管理。\n" +
            "2、找到对应的第三方应用，然后点击权限 > 设置单项权限，并勾选创建桌面快捷方式按钮。";
    //获取所以的有启动入口app信息
    public static ArrayList<ApplicationInfo> queryFilterAppInfo(Context mContext) {
        // 1. 获取packagemanager
        PackageManager pm = mContext.getPackageManager();
        // 2. 获取所有已安装程序的信息
        List<ApplicationInfo> applicationInfos = pm.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        //3.有启动的app信息
        ArrayList<ApplicationInfo> applicationInfoList = new ArrayList<>();
        // LAUNCHER

        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> resolveInfoList = mContext.getPackageManager().queryIntentActivities(resolveIntent, 0);

        // Package names that own a launcher activity. A set keeps one entry per package even when
        // it has several launcher activities, and makes the filter below a quick lookup.
        Set<String> allowPackages = new HashSet<>();
        for (ResolveInfo resolveInfo : resolveInfoList) {
            allowPackages.add(resolveInfo.activityInfo.packageName);
        }

        // Output keeps the order of getInstalledApplications and drops packages with no launcher
        // entry.
        for (ApplicationInfo app : applicationInfos) {
            if (allowPackages.contains(app.packageName)) {
                applicationInfoList.add(app);
            }
        }
        return applicationInfoList;
    }

    /**
     *
     * @param appClass 点击图标要启动的类
     * @param folerImageResourceId  图标资源id
     */
    public static void createShortCut( Activity activity,Class appClass,int folerImageResourceId, String appName) {
        System.out.println("appName========="+ appName);
        // Legacy launcher broadcast: the icon is a resource of this app and the shortcut opens
        // appClass explicitly.
        Intent addIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, appName);
        Parcelable icon = Intent.ShortcutIconResource.fromContext(activity.getApplicationContext(), folerImageResourceId);
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
        Intent myIntent = new Intent(activity.getApplicationContext(), appClass);
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, myIntent);
        activity.sendBroadcast(addIntent);
        System.out.println("appName========="+"class"+appClass.getName());
    }


    /**
     * Builds a shortcut named "test" with R.drawable.icon that opens the class named by appName.
     * It is returned through setResult, so it reaches the caller only when this activity finishes.
     */
    public static void generateShortcut(Activity activity,String appName) {
        Intent shortcutIntent = new Intent();
        shortcutIntent.setClassName(activity, appName);
        Intent intent = new Intent();
        intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT,shortcutIntent);
        intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, "test");
        //快捷图标
        Parcelable iconResource = Intent.ShortcutIconResource.fromContext(activity, R.drawable.icon);
        intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);
        activity.setResult(Activity.RESULT_OK,intent);
    }

    /**
     * 创建快捷方式
     * 8.0以上
     *
     * @param shortCutId   快捷方式id，同时用作标签
     * @param bitmap      图标
     * @param targetClazz  固定成功后回调广播的目标类
     * @param packagename  快捷方式要启动的应用包名
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void addShortCut(Context context, String shortCutId, Bitmap bitmap, Class<?> targetClazz,String packagename) {
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        Intent launchIntent = null;
        // When the launcher cannot pin shortcuts, nothing is requested and the method returns
        // silently.
        if (shortcutManager.isRequestPinShortcutSupported()) {
            launchIntent =  context.getPackageManager().getLaunchIntentForPackage(packagename);
            // Replaces the launch intent's action with the package name string.
            launchIntent.setAction(packagename);
            // shortCutId serves as both the shortcut id and its short label.
            ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(context, shortCutId)
                    .setIcon(Icon.createWithBitmap(bitmap))
                    .setShortLabel(shortCutId)
                    .setIntent(launchIntent)
                    .build();
            //快捷方式固定成功后回调
            PendingIntent shortcutCallbackIntent = PendingIntent.getBroadcast(context, /*request code*/0,
                    new Intent(context, targetClazz), /*flags*/PendingIntent.FLAG_UPDATE_CURRENT);
            shortcutManager.requestPinShortcut(shortcutInfo, shortcutCallbackIntent.getIntentSender());
        }
    }

    /**
     * 创建快捷方式
     * 26以下
     *
     * @param className 快捷方式要启动的应用包名
     */
    public static void addShortcut(Activity context, String title, Bitmap icon,String className ) {
        Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        // Asks the launcher not to add another shortcut with the same name.
        shortcut.putExtra("duplicate", false);//重复快捷方式
        // 快捷方式的标题
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, title);
        // 快捷方式的图标
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON,icon);
        Intent componentNameIntent = context.getPackageManager().getLaunchIntentForPackage(className);
        componentNameIntent.setAction(className);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, componentNameIntent);
        context.sendBroadcast(shortcut);
    }



}
