/*
 * Drives the scan screens end to end under Robolectric with native graphics. A picture of printed
 * text is drawn, saved as a JPEG and fed to ScanActivity through the camera or gallery result.
 * ResultActivity is then built from the exact intent ScanActivity starts. Helpers poll by sleeping
 * and idling the main looper until recognition ends, then read the wait dialog, result text,
 * clipboard, SQLite record or generated PDF. Tests that start a ResultActivity wait for its work
 * to end, so a late result cannot touch a later test's dialogs.
 */
package com.pelnotra.lib_scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnotra.lib_scan.entity.ScanDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest {

    /**
     * Robolectric's application supplies the cache directory, content resolver, clipboard and
     * database path used throughout.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // The token-error test points ocr.tessdata at a folder that does not exist, so clearing it
        // here keeps every later test on the default location.
        System.clearProperty("ocr.tessdata");
    }

    /** A page of printed text, as the camera or the gallery would give it. */
    private static void writeTextPicture(OutputStream out) throws Exception {
        // A 900 by 300 white bitmap with 72-pixel black text on the baseline at y=180 gives large,
        // high-contrast glyphs that recognition in these tests must read back as HELLO WORLD.
        Bitmap bitmap = Bitmap.createBitmap(900, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(72);
        new Canvas(bitmap).drawText("HELLO WORLD", 60, 180, paint);
        // The stream is closed here, so callers hand over an open stream, including a content
        // resolver stream, and need not close it themselves.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        out.close();
    }

    private File textPicture() throws Exception {
        // The fixed name means each call overwrites the same cache file rather than adding a new
        // one.
        File file = new File(app.getCacheDir(), "page.jpg");
        writeTextPicture(new FileOutputStream(file));
        return file;
    }

    /**
     * The condition is checked before any sleep, so one that already holds returns at once;
     * otherwise the loop polls every 50 ms and fails with "timed out" once 180 seconds have
     * passed.
     */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 180_000;
        while (!done.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
            // Idling the main looper runs whatever background work has posted back to the UI
            // thread, which is how recognition results and dialogs appear between polls.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Every dialog ever shown is scanned, and only a ProgressDialog that is still showing counts,
     * so a dismissed wait dialog reads as false.
     */
    private static boolean waitDialogShowing() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    private ResultActivity startResult(String path, String path2, int type) {
        Intent intent = new Intent(app, ResultActivity.class)
                .putExtra("path", path).putExtra("path2", path2).putExtra("type", type);
        // setup() takes the activity through create, start and resume, so tests see it as it is
        // once on screen.
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    private static String resultText(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_result)).getText().toString();
    }

    /** The next Activity that `from` starts, started as Android would. */
    private static <T extends Activity> T startNext(Activity from, Class<T> type) {
        // The class check fails the test if the caller started some other screen; building from
        // the same intent carries over all of its extras.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void mineTextEntryTakesACameraPictureAndRecognisesItsText() throws Exception {
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        // ScanActivity is reached the way an outside screen reaches it, through Companion.show
        // with type 0, rather than being built directly.
        ScanActivity.Companion.show(mine, 0);
        ScanActivity scan = startNext(mine, ScanActivity.class);

        scan.findViewById(R.id.tv_scan_camera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The picture is written to the EXTRA_OUTPUT uri before the result is delivered, as a
        // camera app would, so ScanActivity finds it there.
        writeTextPicture(app.getContentResolver().openOutputStream(output));
        shadowOf(scan).receiveResult(camera.intent, Activity.RESULT_OK, null);

        ResultActivity result = startNext(scan, ResultActivity.class);
        // Although the scan screen was opened with type 0, the camera path must hand
        // ResultActivity type 2.
        assertEquals(2, result.getIntent().getIntExtra("type", -1));
        // The wait dialog must be up as soon as the result screen starts, and gone once text
        // arrives; the scan screen finishes after handing off.
        assertTrue(waitDialogShowing());
        waitFor(() -> !resultText(result).isEmpty());
        assertTrue(resultText(result), resultText(result).contains("HELLO WORLD"));
        assertFalse(waitDialogShowing());
        assertTrue(scan.isFinishing());
    }

    @Test
    public void galleryPictureGoesToTheResultScreen() throws Exception {
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class,
                new Intent(app, ScanActivity.class).putExtra("type", 0)).setup().get();
        scan.findViewById(R.id.tv_scan_album).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(scan).getNextStartedActivityForResult();
        // A file uri is returned as the gallery's pick, and ScanActivity must pass on the path of
        // its own copy, whose length equals the original's.
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        Uri picked = Uri.fromFile(textPicture());
        shadowOf(scan).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));

        Intent next = shadowOf(scan).getNextStartedActivity();
        File copy = new File(next.getStringExtra("path"));
        assertTrue(copy.length() > 0);
        assertEquals(new File(picked.getPath()).length(), copy.length());
        assertEquals(2, next.getIntExtra("type", -1));
    }

    @Test
    public void recognisedTextIsCopiedAndTheRecordSavedAndReadBack() throws Exception {
        String path = textPicture().getAbsolutePath();
        ResultActivity result = startResult(path, "", 2);
        result.findViewById(R.id.tv_cp).performClick();
        // Clicking copy before recognition ends must show the nothing-recognised alert instead of
        // copying empty text.
        assertEquals("什么都没有识别到", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        waitFor(() -> !resultText(result).isEmpty());

        result.findViewById(R.id.tv_cp).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // After text arrives, the clipboard's first item must equal exactly what the result view
        // shows.
        assertEquals(resultText(result), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        result.findViewById(R.id.iv_save).performClick();
        // The database is read straight after the click with no wait, so the save must have
        // written its row before performClick returns.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath(ScanDatabase.NAME).getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT type, imgPath2, name FROM OcrRecord WHERE imgPath = ?", new String[]{path})) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals(2, cursor.getInt(0));
            // A single-picture record keeps an empty imgPath2 and type 2, and its name must be 36
            // characters long.
            assertEquals("", cursor.getString(1));
            assertEquals(36, cursor.getString(2).length());
        }
    }

    private static int imagesIn(File pdf) throws Exception {
        // ISO-8859-1 maps each byte to one char, so binary PDF content survives as text; n markers
        // split into n+1 pieces, and limit -1 keeps a trailing empty piece, so two images give 3
        // pieces and a count of 2.
        String text = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        return text.split("/Subtype/Image", -1).length - 1;
    }

    private File pdfAfterClick(ResultActivity result) throws Exception {
        // The directory comes from ScanActivity itself, so the search looks where the screen
        // writes.
        File dir = ScanActivity.Companion.getOutputDirectory(app);
        result.findViewById(R.id.iv_pdf).performClick();
        waitFor(() -> {
            AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
            // Success is judged by the latest alert carrying the PDF-created message, since
            // writing runs off the UI thread.
            return tip != null && "生成PDF成功".equals(String.valueOf(shadowOf(tip).getMessage()));
        });
        File newest = null;
        for (File file : dir.listFiles((d, name) -> name.endsWith(".pdf"))) {
            // Using >= lets a later file with the same modification time replace an earlier one as
            // the newest.
            if (newest == null || file.lastModified() >= newest.lastModified()) {
                newest = file;
            }
        }
        assertNotNull(newest);
        // the screen's recognition ends in this test too: a late result would dismiss the next test's wait dialog
        waitFor(() -> !resultText(result).isEmpty());
        return newest;
    }

    @Test
    public void pdfIsWrittenWithThePictureOrBothPictures() throws Exception {
        String path = textPicture().getAbsolutePath();
        // One picture must produce one embedded image; a copy passed as path2 must add a second.
        assertEquals(1, imagesIn(pdfAfterClick(startResult(path, "", 2))));

        File back = new File(app.getCacheDir(), "back.jpg");
        Files.copy(new File(path).toPath(), back.toPath());
        File both = pdfAfterClick(startResult(path, back.getAbsolutePath(), 2));
        assertEquals(2, imagesIn(both));
    }

    /** The text ToastUtils puts in its toast's view. */
    private static String textOf(View view) {
        // A depth-first search returns the first TextView's text found, or null when the tree has
        // none.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        // The loop condition checks for ViewGroup on every pass, so a plain View that is not text
        // ends the search with null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = textOf(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    @Test
    public void tokenErrorIsShownAndEndsTheWait() throws Exception {
        // With tessdata pointed at a missing folder, both the two-picture type 2 run and the type
        // 0 run must show the token-failure toast and dismiss the wait dialog.
        System.setProperty("ocr.tessdata", new File(app.getCacheDir(), "missing").getPath());
        String path = textPicture().getAbsolutePath();
        for (int type : new int[]{2, 0}) {
            // Resetting toasts makes each pass wait for its own toast, not the one left by the
            // previous type.
            ShadowToast.reset();
            startResult(path, path, type);
            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals("获取token失败，请检查网络重试！", textOf(ShadowToast.getLatestToast().getView()));
            assertFalse(waitDialogShowing());
        }
    }

    @Test
    public void aPictureThatCannotBeCompressedIsReportedAndEndsTheWait() throws Exception {
        File notAPicture = new File(app.getCacheDir(), "note.jpg");
        // Text bytes under a .jpg name cannot be compressed, so recognition must fail with an
        // alert starting with its error prefix and leave the result empty.
        Files.write(notAPicture.toPath(), "not a picture".getBytes(StandardCharsets.UTF_8));
        ResultActivity result = startResult(notAPicture.getAbsolutePath(), "", 2);
        // Waiting until the latest alert is no longer the ProgressDialog means the error alert has
        // replaced the wait dialog.
        waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        assertTrue(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).startsWith("识别异常"));
        assertFalse(waitDialogShowing());
        assertEquals("", resultText(result));
    }
}
