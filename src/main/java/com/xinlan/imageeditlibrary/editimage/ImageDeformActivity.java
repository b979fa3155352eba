/*
 * Lets the user warp a bitmap passed in through the intent, using forward, restore, bloat and
 * wrinkle brushes on a GL surface, and returns the result as JPEG bytes. The deform filter is
 * created on the GL thread once the surface exists and is attached to the view's image handler.
 * Touch moves, the restore seek bar, undo and redo all queue work onto that thread. Each queued
 * task first checks that the filter still exists, because onPause releases it and sets it to null.
 */
package com.xinlan.imageeditlibrary.editimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.xinlan.imageeditlibrary.BaseActivity;
import com.xinlan.imageeditlibrary.R;

import java.io.ByteArrayOutputStream;

import org.wysaid.nativePort.CGEDeformFilterWrapper;
import org.wysaid.nativePort.CGEImageHandler;
import org.wysaid.texUtils.TextureRenderer;
import org.wysaid.view.ImageGLSurfaceView;

public class ImageDeformActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener,View.OnClickListener {

	public static final int INDEX = 10;

	private Bitmap mBitmap;
	private CGEDeformFilterWrapper mDeformWrapper;
	private ImageGLSurfaceView mImageView;

	/**
	 * Brush radius and strength, passed unchanged to every deform call.
	 */
	private float mTouchRadius = 200.0f;
	private float mTouchIntensaity = 0.1f;

	private SeekBar resetSeekBar;

	enum DeformMode {
		Restore,
		Forward,
		Bloat,
		Wrinkle,
	}

	/**
	 * Set by the mode buttons and read inside each queued move, so a switch takes effect on the
	 * next move.
	 */
	DeformMode mDeformMode = DeformMode.Forward;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_deform);
		byte[] bmp = this.getIntent().getByteArrayExtra(
				"bitmap");
		// The caller must supply the image as encoded bytes under the "bitmap" extra.
		mBitmap = BitmapFactory.decodeByteArray(bmp, 0, bmp.length);
		mImageView = (ImageGLSurfaceView)findViewById(R.id.mainImageView);
		mImageView.setImageBitmap(mBitmap);
		mImageView.setDisplayMode(ImageGLSurfaceView.DisplayMode.DISPLAY_ASPECT_FIT);
		findViewById(R.id.undo).setOnClickListener(this);
		findViewById(R.id.redo).setOnClickListener(this);
		findViewById(R.id.forward).setOnClickListener(this);
		findViewById(R.id.restore).setOnClickListener(this);
		findViewById(R.id.bloat).setOnClickListener(this);
		findViewById(R.id.wrinkle).setOnClickListener(this);
		findViewById(R.id.back).setOnClickListener(this);
		findViewById(R.id.save_btn).setOnClickListener(this);

		mImageView.setSurfaceCreatedCallback(new ImageGLSurfaceView.OnSurfaceCreatedCallback(){
			@Override
			public void surfaceCreated() {
				mImageView.setImageBitmap(mBitmap); //display the pic
				mImageView.queueEvent(new Runnable() {
					@Override
					public void run() {
						int width =  mBitmap.getWidth();
						int height = mBitmap.getHeight();

						// The work size is capped at 1280 on each side and never enlarged. For
						// example, 2560×1920 gives s = min(0.5, 0.667) = 0.5, so the filter runs
						// at 1280×960, while 800×600 keeps its size.
						float s = Math.min(1280.0f / (float)width, 1280.0f / (float)height); //the size of pic that calculating, more big, more precision, more consume resource
						if(s < 1.0f) {
							width = (int)((float)width * s);
							height = (int)((float)height * s);
						}

						mDeformWrapper = CGEDeformFilterWrapper.create(width, height, 10.0f);

						// When create yields null, no filter is attached and every handler returns
						// early.
						if(mDeformWrapper != null) {
							mDeformWrapper.setUndoSteps(200);

							CGEImageHandler handler = mImageView.getImageHandler();
							handler.setFilterWithAddres(mDeformWrapper.getNativeAddress());
							handler.processFilters();
						}
					}
				});
			}
		});


		resetSeekBar = findViewById(R.id.resetSeekBar);
		resetSeekBar.getProgressDrawable().setColorFilter(Color.parseColor("#FF6879"), PorterDuff.Mode.SRC_ATOP);
		resetSeekBar.getThumb().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
		resetSeekBar.setOnSeekBarChangeListener(this);

		mImageView.setOnTouchListener(mTouchListener);

	}

	@Override
	public void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {

		if (seekBar.getId() == R.id.resetSeekBar)
		{
			if(mDeformWrapper == null)
				return;

			mImageView.lazyFlush(true, new Runnable() {
				public void run() {

					// Checked again here because the filter may be released between queueing this
					// task and running it.
					if(mDeformWrapper == null)
						return;

					// Progress maps linearly to the restore intensity; for example, 50 becomes
					// 0.5.
					float intensity = progress/100.0f;
					mDeformWrapper.restoreWithIntensity(intensity);
				}
			});
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.undo) {

			// Undo and redo run on the GL thread after pending work is flushed. A render is
			// requested only when the step succeeded.
			mImageView.flush(true, new Runnable() {

				public void run() {
					if (mDeformWrapper != null) {
						if (!mDeformWrapper.undo()) {
							mImageView.post(new Runnable() {
								public void run() {
								}
							});
						} else {
							mImageView.requestRender();
						}
					}
				}
			});
		} else if (v.getId() == R.id.redo) {

			mImageView.flush(true, new Runnable() {

				public void run() {
					if (mDeformWrapper != null) {
						if (!mDeformWrapper.redo()) {
							mImageView.post(new Runnable() {
								public void run() {
								}
							});
						} else {
							mImageView.requestRender();
						}
					}
				}
			});
		} else if (v.getId() == R.id.forward) {
			mDeformMode = DeformMode.Forward;
		} else if (v.getId() == R.id.restore) {
			mDeformMode = DeformMode.Restore;
		} else if (v.getId() == R.id.bloat) {
			mDeformMode = DeformMode.Bloat;
		} else if (v.getId() == R.id.wrinkle) {
			mDeformMode = DeformMode.Wrinkle;
		}else if (v.getId() == R.id.back) {
			finish();
		} else if (v.getId() == R.id.save_btn) {
			// The rendered result is JPEG-encoded at quality 100 and returned under the "bmp"
			// extra with RESULT_OK.
			mImageView.getResultBitmap(new ImageGLSurfaceView.QueryResultBitmapCallback() {
			@Override
			public void get(Bitmap bmp) {
			Intent intent = new Intent();
				ByteArrayOutputStream  bas = new ByteArrayOutputStream();
				bmp.compress(Bitmap.CompressFormat.JPEG, 100, bas);
			intent.putExtra("bmp", bas.toByteArray());
			setResult(Activity.RESULT_OK,intent);
			finish();
			}
			});

			}
			}


	/**
	 * mHasMotion is set on the GL thread once a move has been applied. On release it decides
	 * whether a new undo step is pushed.
	 */
	View.OnTouchListener mTouchListener = new View.OnTouchListener() {

		boolean mIsMoving = false;
		boolean mHasMotion = false;
		float mLastX, mLastY;

		@Override
		public boolean onTouch(View v, MotionEvent event) {

			if(mDeformWrapper == null)
				return false;

			TextureRenderer.Viewport imgPort = mImageView.getRenderViewport();
			final float width = imgPort.width, height =  imgPort.height;

			// Coordinates are made relative to the render viewport, matching the viewport width
			// and height passed to the filter.
			final float x = event.getX() - imgPort.x, y = event.getY() - imgPort.y;


			switch (event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					mIsMoving = true;
					mLastX = x; mLastY = y;

					// Records the starting state before the first stroke so that stroke can be
					// undone. Later strokes rely on the step pushed at release.
					if (!mDeformWrapper.canUndo()) {
						mDeformWrapper.pushDeformStep();
					}

					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					mIsMoving = false;
					if (mHasMotion) {
						// The step is pushed on the GL thread so it is queued after this stroke's
						// deform calls.
						mImageView.queueEvent(new Runnable() {
							@Override
							public void run() {
								if (mDeformWrapper != null) {
									mDeformWrapper.pushDeformStep();
									Log.i("libCGE_java", "Init undo status...");
								}
							}
						});
						mHasMotion = false;
					}
					break;
				case MotionEvent.ACTION_MOVE:
					// The listener is detached while the bar is zeroed, so the reset does not
					// itself run restoreWithIntensity.
					if(resetSeekBar.getProgress() != 0)
					{
						resetSeekBar.setOnSeekBarChangeListener(null);
						resetSeekBar.setProgress(0);
						resetSeekBar.setOnSeekBarChangeListener(ImageDeformActivity.this);
					}

					// Copies are captured because mLastX and mLastY are overwritten right after
					// queueing, before the runnable runs.
					final float lastX = mLastX, lastY = mLastY;
					mImageView.lazyFlush(true, new Runnable() {
						public void run() {

							if(mDeformWrapper == null)
								return;

							switch (mDeformMode) {
								case Forward:
									mDeformWrapper.forwardDeform(lastX, lastY, x, y, width, height, mTouchRadius, mTouchIntensaity);
									break;
								case Restore:
									mDeformWrapper.restoreWithPoint(x, y, width, height, mTouchRadius, mTouchIntensaity);
									break;
								case Bloat:
									mDeformWrapper.bloatDeform(x, y, width, height, mTouchRadius, mTouchIntensaity);
									break;

								case Wrinkle:
									mDeformWrapper.wrinkleDeform(x, y, width, height, mTouchRadius, mTouchIntensaity);
									break;
							}
							mHasMotion = true;
						}
					});
				mLastX = x;
				mLastY = y;

					break;
			}
			// Once the filter exists, consuming every event keeps the rest of the gesture coming
			// to this listener.
			return true;
		}
	};

	@Override
	protected void onPause() {
		super.onPause();
		// Nulling the filter after release makes every queued task and touch handler that checks
		// it skip its work.
		if(mDeformWrapper != null) {
			mDeformWrapper.release(false);
			mDeformWrapper = null;
		}
		mImageView.release();
		mImageView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mImageView.onResume();
	}
}
