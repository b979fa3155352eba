package com.zaltabex.lib_pictureselect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.zaltabex.lib_pictureselect.config.PhotoConfig;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhotoSelectorBuilderTest {
    /**
     * Set only by the listener, so it stays null when the listener never runs or runs with null.
     */
    private List<SelectMediaEntity> picked;
    private PhotoSelectActivity picker;
    private Intent pickIntent;

    /** Runs the caller's chain and returns the system picker's request. */
    private void open(int maxCount) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The chain ends at listener(), and the picker screen is started by that call alone, since
        // the test reads the started activity right after it.
        PhotoSelectorBuilder.builder(caller).mode(PhotoConfig.Mode.PHOTO).isCopyToPrivate(true)
                .minCount(1).maxCount(maxCount).listener(result -> picked = result);
        Intent started = shadowOf(caller).getNextStartedActivity();
        picker = Robolectric.buildActivity(PhotoSelectActivity.class, started).setup().get();
        ShadowActivity.IntentForResult request = shadowOf(picker).getNextStartedActivityForResult();
        pickIntent = request.intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pickIntent.getAction());
        assertEquals("image/*", pickIntent.getType());
    }

    private Uri image(String id, byte[] bytes) {
        // The uri has the media documents form with its id encoded after image%3A; registering a
        // stream lets the picker's content resolver read these bytes when it copies the image.
        Uri uri = Uri.parse("content://com.android.providers.media.documents/document/image%3A" + id);
        shadowOf(picker.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(bytes));
        return uri;
    }

    @Test
    public void thePickedImageIsCopiedIntoTheAppAndHandedBack() throws Exception {
        open(1);
        byte[] bytes = {1, 2, 3, 4, 5};
        Uri uri = image("7", bytes);

        // A single pick arrives as the result intent's data uri; the hand-back keeps the uri
        // string and points to a byte-identical copy under the app's files directory.
        shadowOf(picker).receiveResult(pickIntent, Activity.RESULT_OK, new Intent().setData(uri));

        assertEquals(1, picked.size());
        assertEquals(uri.toString(), picked.get(0).getUri());
        File copy = new File(picked.get(0).getTargetPath());
        assertTrue(copy.getPath().startsWith(picker.getFilesDir().getPath()));
        assertArrayEquals(bytes, Files.readAllBytes(copy.toPath()));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void aCancelledPickHandsBackNothing() {
        open(1);
        // A cancelled result with no data must finish the picker without handing back a list.
        shadowOf(picker).receiveResult(pickIntent, Activity.RESULT_CANCELED, null);
        assertNull(picked);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void aMultiplePickKeepsAtMostMaxCountInOrder() {
        open(2);
        // A maximum above one must ask the system picker for multiple selection.
        assertTrue(pickIntent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        Uri first = image("1", new byte[]{1});
        Uri second = image("2", new byte[]{2});
        Uri third = image("3", new byte[]{3});
        ClipData clip = ClipData.newRawUri("images", first);
        clip.addItem(new ClipData.Item(second));
        clip.addItem(new ClipData.Item(third));
        Intent data = new Intent();
        data.setClipData(clip);

        // Three clip items arrive but maxCount is 2, so only the first two are kept, in clip
        // order.
        shadowOf(picker).receiveResult(pickIntent, Activity.RESULT_OK, data);

        assertEquals(2, picked.size());
        assertEquals(first.toString(), picked.get(0).getUri());
        assertEquals(second.toString(), picked.get(1).getUri());
    }
}
