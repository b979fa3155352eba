package com.zaltabex.module_host;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/**
 * The app's own Application, as Robolectric runs it for each test (it picks "Test" + the manifest's class).
 * ARouter keeps the Application it was first started with in static fields, which outlive one test in the
 * same JVM: after each test it is shut down, so the next test's Application starts it afresh.
 */
public class TestMyApplication extends MyApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        ARouter.openDebug(); // destroy() works in debug mode only
        ARouter.getInstance().destroy();
    }
}
