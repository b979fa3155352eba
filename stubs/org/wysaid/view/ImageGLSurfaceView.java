// Stand-in for org.wysaid's ImageGLSurfaceView (android-gpuimage-plus): the real view renders through
// OpenGL and native filters, which are not rebuilt here. This plain view keeps and shows the image it is
// given, runs queued work at once, and hands that image back on getResultBitmap.
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import org.wysaid.nativePort.CGEImageHandler;
import org.wysaid.texUtils.TextureRenderer;

public class ImageGLSurfaceView extends ImageView {

    public enum DisplayMode { DISPLAY_SCALE_TO_FILL, DISPLAY_ASPECT_FILL, DISPLAY_ASPECT_FIT }

    public interface OnSurfaceCreatedCallback { void surfaceCreated(); }

    public interface QueryResultBitmapCallback { void get(Bitmap bmp); }

    private final CGEImageHandler mImageHandler = new CGEImageHandler();
    private OnSurfaceCreatedCallback mSurfaceCreatedCallback;
    private Bitmap mBitmap;

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageBitmap(Bitmap bmp) {
        mBitmap = bmp;
        super.setImageBitmap(bmp);
    }

    public void setDisplayMode(DisplayMode mode) {
        setScaleType(mode == DisplayMode.DISPLAY_ASPECT_FIT ? ScaleType.FIT_CENTER
                : mode == DisplayMode.DISPLAY_ASPECT_FILL ? ScaleType.CENTER_CROP : ScaleType.FIT_XY);
    }

    /** The "surface" exists once the view is attached. */
    public void setSurfaceCreatedCallback(OnSurfaceCreatedCallback callback) {
        mSurfaceCreatedCallback = callback;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mSurfaceCreatedCallback != null) {
            mSurfaceCreatedCallback.surfaceCreated();
        }
    }

    public CGEImageHandler getImageHandler() {
        return mImageHandler;
    }

    public void queueEvent(Runnable r) {
        r.run();
    }

    public void flush(boolean applyFilter, Runnable r) {
        r.run();
    }

    public void lazyFlush(boolean applyFilter, Runnable r) {
        r.run();
    }

    public void requestRender() {
        invalidate();
    }

    public TextureRenderer.Viewport getRenderViewport() {
        return new TextureRenderer.Viewport(0, 0, getWidth(), getHeight());
    }

    public void getResultBitmap(QueryResultBitmapCallback callback) {
        callback.get(mBitmap);
    }

    public void release() {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
