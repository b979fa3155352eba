/*
 * Hosts the clock page: on first creation it asks ARouter for the fragment registered at
 * FRAGMENT_CLOCK_SHOW and adds it to the layout's container.
 */
package com.zenvatro.libclockwidget.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvatro.libclockwidget.ClockWidgetModuleRoute;
import com.zenvatro.libclockwidget.R;

/**
 * 时钟容器：显示 FRAGMENT_CLOCK_SHOW 的时钟页
 */
public class ClockContainerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock_container);
        // This runs only on a fresh start, because after recreation the fragment manager restores
        // the fragment itself. Adding it again would stack a second copy.
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) ARouter.getInstance().build(ClockWidgetModuleRoute.FRAGMENT_CLOCK_SHOW).navigation();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_clock_container, fragment).commit();
        }
    }
}
