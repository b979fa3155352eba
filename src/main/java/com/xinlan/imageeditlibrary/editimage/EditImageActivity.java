/*
 * Has no screen of its own. It decodes the picture at file_path and sends it as JPEG bytes to
 * ImageDeformActivity. When that returns, it writes the returned bytes to the extra_output path,
 * has the media scanner index the file as a JPEG, and finishes. Both paths are read again on every
 * create, so the output path is known even when the result arrives after recreation.
 */
package com.xinlan.imageeditlibrary.editimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.widget.Toast;

import com.xinlan.imageeditlibrary.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片编辑入口：读取 file_path 的图片，交给 ImageDeformActivity 变形，把返回的图片写到 extra_output
 */
public class EditImageActivity extends BaseActivity {

    public static final String FILE_PATH = "file_path";
    public static final String EXTRA_OUTPUT = "extra_output";
    public static final int REQUEST_DEFORM = 1;

    private String saveFilePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String filePath = getIntent().getStringExtra(FILE_PATH);
        saveFilePath = getIntent().getStringExtra(EXTRA_OUTPUT);
        // On recreation the deform screen has already been started, so starting it again would
        // open a second editor.
        if (savedInstanceState != null) {
            return;
        }
        // The picture goes to the editor as an extra, so it is shrunk to at most the editor's working size (1280 on the longer side).
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // The sample size doubles until the longer side is at most 1280. A 4000×3000 picture goes
        // through 1, 2 and 4 and decodes to about 1000×750. If the bounds decode failed, the sizes
        // are -1 and the loop does not run.
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1280) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = filePath == null ? null : BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            Toast.makeText(this, "图片加载失败", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        ByteArrayOutputStream bas = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bas);
        Intent intent = new Intent(this, ImageDeformActivity.class);
        intent.putExtra("bitmap", bas.toByteArray());
        startActivityForResult(intent, REQUEST_DEFORM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_DEFORM) {
            return;
        }
        // Only an OK result that carries bytes under bmp is written, and the bytes go to disk
        // exactly as received.
        if (resultCode == Activity.RESULT_OK && data != null && data.getByteArrayExtra("bmp") != null) {
            try (FileOutputStream out = new FileOutputStream(saveFilePath)) {
                out.write(data.getByteArrayExtra("bmp"));
                MediaScannerConnection.scanFile(this, new String[]{saveFilePath}, new String[]{"image/jpeg"}, null);
                Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
                Intent result = new Intent();
                result.putExtra(EXTRA_OUTPUT, saveFilePath);
                // The caller gets the saved path under extra_output. When the result is canceled
                // or writing fails, no result is set, so the caller sees RESULT_CANCELED.
                setResult(Activity.RESULT_OK, result);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            }
        }
        // Any return for this request closes this entry screen.
        finish();
    }
}
