package com.zaltabex.module_host;

import android.graphics.Bitmap;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

/**
 * The app's own Application, as Robolectric runs it for each test (it picks "Test" + the manifest's class).
 * ARouter keeps the Application it was first started with in static fields, which outlive one test in the
 * same JVM: after each test it is shut down, so the next test's Application starts it afresh.
 */
public class TestMyApplication extends MyApplication implements TestLifecycleApplication {

    @Override
    public void onCreate() {
        // Robolectric's native graphics cache their JNI classes (FileDescriptor, the java.nio buffers) on first
        // use, through a global JNIEnv that each caller overwrites before the one-time init: two threads that make
        // the first native decode at once can leave the init with the other thread's JNIEnv, and the JVM aborts
        // ("Class not found: java/nio/..."). A device sets this up when its process starts; here one buffer copy on
        // the main thread does it before any of the app's threads decode.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        ARouter.openDebug(); // destroy() works in debug mode only; debug mode is then turned off again
        ARouter.getInstance().destroy();
        try {
            Field debuggable = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("debuggable");
            debuggable.setAccessible(true);
            debuggable.set(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
