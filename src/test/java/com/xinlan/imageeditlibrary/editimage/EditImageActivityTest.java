/*
 * Sends a picked JPEG through EditImageActivity, which starts ImageDeformActivity for a result.
 * After bloat is applied and saved, the deform result is delivered back to the editor. The editor
 * must then write the image to extra_output at its original 300 by 200 size with its blue centre,
 * and finish.
 */
package com.xinlan.imageeditlibrary.editimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import com.xinlan.imageeditlibrary.R;
import com.xinlan.imageeditlibrary.SaveFileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditImageActivityTest {

    @Test
    public void pickedPhotoGoesThroughTheDeformEditorToExtraOutput() throws Exception {
        // The photo the picker hands over, and the extras MineFragment passes.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        // A solid blue picture lets the final check on the centre pixel tolerate both JPEG loss
        // and the deform, with blue above 200 and red below 50.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // The path from SaveFileUtils is both passed in as extra_output and decoded at the end, so
        // the editor must write exactly there.
        String output = SaveFileUtils.getImageOutputPath();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditImageActivity.class)
                .putExtra("file_path", photo.getAbsolutePath())
                .putExtra("extra_output", output);
        EditImageActivity editor = Robolectric.buildActivity(EditImageActivity.class, intent).setup().get();

        // Setting up the editor alone must start the deform screen for a result; building it from
        // that intent passes the file extras along.
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(ImageDeformActivity.class.getName(), started.intent.getComponent().getClassName());
        ImageDeformActivity deform = Robolectric.buildActivity(ImageDeformActivity.class, started.intent).setup().get();
        deform.findViewById(R.id.bloat).performClick();
        deform.findViewById(R.id.save_btn).performClick();
        // Idling the main looper lets work posted by the save finish before finishing and the
        // result code are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(deform.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(deform).getResultCode());
        // Delivering the deform screen's own result intent to the editor, as the system would, is
        // what makes the editor write the output file.
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(deform).getResultIntent());

        Bitmap written = BitmapFactory.decodeFile(output);
        assertNotNull(written);
        assertEquals(300, written.getWidth());
        assertEquals(200, written.getHeight());
        int pixel = written.getPixel(150, 100);
        assertTrue(Color.blue(pixel) > 200 && Color.red(pixel) < 50);
        assertTrue(editor.isFinishing());
    }
}
