/*
 * Hosts four fragments in a ViewPager and keeps them in step with a RadioGroup tab bar, so swiping
 * checks the matching tab and checking a tab selects the matching page. onCreate sets up the
 * screen and tabs. It then shows a blocking update dialog when the switch library reports one and
 * requests the two storage permissions through RxPermissions. The back key must be pressed twice
 * within 3 seconds to close the activity.
 */
package com.garnonor.onnvjoq.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog;
import com.garnonor.onnvjoq.R;
import com.garnonor.onnvjoq.fragment.ComFragment;
import com.garnonor.onnvjoq.fragment.HomeFragment;
import com.garnonor.onnvjoq.fragment.TeachFragment;
import com.garnonor.onnvjoq.fragment.WodeFragment;
import com.garnonor.onnvjoq.util.ScreenUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends FragmentActivity {


    private RadioGroup mTabRadioGroup;
    private ViewPager mViewPager;//内容区域
    private List<Fragment> mFragments;
    private FragmentPagerAdapter mAdapter;
    /**
     * Storage permissions checked one by one in requestPermission; only those not yet granted are
     * asked for.
     */
    private static final String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult acts only on results
     * carrying this same value.
     */
    private final int PERMISSION_CODES = 1001;
    private boolean permissionGranted = false;
    /**
     * Set by the first back press and cleared 3000 ms later by a posted Runnable; while it is
     * true, the next back press finishes the activity.
     */
    private boolean hasPressedBack;
    private ImageView image_xinjian;
    private RxPermissions rxPermissions;
    private Disposable dispose;

    private String token;
    private int userId;
    private String name;


    public static SQLiteDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtil.setFullScreen(this);
        setContentView(R.layout.activity_new_main);

        // Created before applyPermission runs, because that method calls isGranted and request on
        // it.
        rxPermissions = new RxPermissions(this);
        System.out.println("main------------------------mmmmm");
        // Tabs are built before the update check, so the dialog is shown over an already populated
        // pager.
        initView();
        checkAppUpdate();
        applyPermission();

    }

    private void initView() {
        mViewPager = (ViewPager) findViewById(R.id.fragment_vp);
        mTabRadioGroup = (RadioGroup) findViewById(R.id.tabs_rg);
        //初始化fragment
        mFragments = new ArrayList<Fragment>(4);
        // List order is the page index: 0 to 3 here, and it must match the order of the
        // RadioGroup's children for the two listeners to map indexes to each other.
        mFragments.add(HomeFragment.newInstance("查询"));
        mFragments.add(TeachFragment.newInstance("分类"));
        mFragments.add(ComFragment.newInstance("答题"));
        mFragments.add(WodeFragment.newInstance("答题"));

        //适配器
        mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        //设置适配器
        mViewPager.setAdapter(mAdapter);

        //ViewPager监听事件
        mViewPager.addOnPageChangeListener(mPageChangeListener);
        //RadioGroup选中状态改变监听事件
        mTabRadioGroup.setOnCheckedChangeListener(mOnCheckedChangeListener);

    }


    /**
     * ViewPager切换监听方法
     */
    private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {

        //       页面滚动时
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        //        页面滚动状态改变时
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        //       页面切换后
        @Override
        public void onPageSelected(int position) {
            //覆写该方法实现根据页面切换来改变单选按钮的状态
            RadioButton radioButton = (RadioButton) mTabRadioGroup.getChildAt(position);
            // Casts the child at the page index, so every RadioGroup child up to the last page
            // must be a RadioButton; checking one that is already checked changes nothing and
            // fires no further group event, which stops the round trip with onCheckedChanged.
            radioButton.setChecked(true);
        }
    };

    /**
     * RadioGroup状态改变监听方法
     */
    private RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            //要实现单选按钮点击切换选中的页面的功能
            // 需要遍历RadioGroup中所有的单选按钮，并判断哪个单选按钮被选中
            for (int i = 0; i < group.getChildCount(); i++) {
                // 单选按钮被选中时选中相应的页面并结束
                if (group.getChildAt(i).getId() == checkedId) {
                    // The loop index i is the child's position, used directly as the page index; a
                    // checked id with no matching child leaves the page unchanged.
                    mViewPager.setCurrentItem(i);
                    return;
                }
            }
        }
    };

    /**
     * ViewPager适配器
     */
    private class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        /**
         * Holds the same list instance created in initView.
         */
        private List<Fragment> mList;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            mList = list;
        }

        @Override
        public Fragment getItem(int position) {
            // A null list yields no fragment here and a count of 0 below, so the pager shows no
            // pages instead of failing.
            return mList == null ? null : mList.get(position);
        }

        @Override
        public int getCount() {
            // With the four fragments added in initView this returns 4.
            return mList == null ? 0 : mList.size();
        }
    }

    /**
     * Asks for both storage permissions at once through RxPermissions; the emitted grant result is
     * received but not acted on.
     */
    private void applyPermission() {
        // Runtime permissions exist only from API 23, so older devices skip the request; on newer
        // ones a single missing permission is enough to ask again for both.
        if (Build.VERSION.SDK_INT >= 23 && (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) || !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            // The returned Disposable is kept in dispose for the subscription.
            dispose = rxPermissions.request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new io.reactivex.functions.Consumer<Boolean>() {

                        @Override
                        public void accept(Boolean aBoolean) throws Exception {

                        }
                    });
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Other keys go straight to the superclass at the end.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at t=0 sets the flag and shows the toast; a second press at t=2s
            // finishes the activity; a press at t=4s finds the flag already reset and starts over.
            if (hasPressedBack) {
                finish();
                return true;
            } else {
                hasPressedBack = true;
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_LONG).show();
                // The Handler is tied to the thread that receives the key event, so the reset runs
                // on that same thread.
                Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    public void run() {
                        hasPressedBack = false;
                    }
                };
                // Returning true consumes the first press, so the default back behaviour does not
                // close the activity.
                handler.postDelayed(runnable, 3000);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);

    }


    /**
     * Example: with read granted and write not, only write is requested and the method returns
     * true; with both granted nothing is requested and it returns false.
     */
    private boolean requestPermission() {
        List<String> permissionList = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }
        // requestPermissions is called only when at least one permission is missing.
        if (permissionList.size() > 0) {
            requestPermissions(permissionList.toArray(new String[permissionList.size()]), PERMISSION_CODES);
        }
        return permissionList.size() != 0;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are left to the superclass call above.
        if (requestCode == PERMISSION_CODES) {
            // Only the first result is checked; any other outcome, including an empty result
            // array, sets permissionGranted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                System.out.println("lv----------1");
            } else {
                permissionGranted = true;
                System.out.println("lv----------2");
            }

        }
    }

    /**
     * Runs only when SwitchKeyUtils reports that an update is needed, and shows a dialog that the
     * user must answer with one of its two buttons.
     */
    public void checkAppUpdate() {
        if (SwitchKeyUtils.getAppUpdateStatus()) {
            CommonTipsDialog commonTipsDialog = new CommonTipsDialog(MainActivity.this,
                    "您好，因产品系统更新，为保证您的正常使用，请更新至最新版本！",
                    "取消",
                    "更新");
            commonTipsDialog.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The confirm path calls PublicFunction.goComment with this activity and then
                    // closes it; the cancel path closes it without that call.
                    PublicFunction.goComment(MainActivity.this);
                    finish();
                }
            });
            commonTipsDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // Not cancelable, so back presses and outside touches cannot dismiss it and one of the
            // two buttons has to be chosen.
            commonTipsDialog.setCancelable(false);
            commonTipsDialog.show();
        }

    }

}
