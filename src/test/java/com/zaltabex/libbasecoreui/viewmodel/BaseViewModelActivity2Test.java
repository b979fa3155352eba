/*
 * Robolectric tests for the forced-update check in BaseViewModelActivity2, run through a minimal
 * subclass whose initView calls checkAppUpdate. The check follows the KEY_APP_UPDATE_STATUS switch
 * saved through MmkvUtils: left unset, no dialog appears; set to true, a CommonTipsDialog shows
 * that back does not close, and its confirm button starts a market Intent and finishes the
 * activity.
 */
package com.zaltabex.libbasecoreui.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BaseViewModelActivity2Test {

    /** A screen that, like the host's MainActivity, checks for a forced update when it starts. */
    public static class UpdateCheckingActivity extends BaseViewModelActivity2<BaseViewModel2, ViewBinding> {
        @Override
        protected BaseViewModel2 createViewModel() {
            return new BaseViewModel2();
        }

        @Override
        protected ViewBinding createViewBinding() {
            // A bare FrameLayout is enough as content; the lambda implements ViewBinding's single
            // getRoot method by returning it.
            FrameLayout root = new FrameLayout(this);
            return () -> root;
        }

        @Override
        protected void initView() {
            // The check runs during setup, so its result can be read once setup and a looper idle
            // have finished.
            checkAppUpdate();
        }
    }

    @Test
    public void noUpdateDialogWhileTheSwitchIsOff() {
        Activity activity = Robolectric.buildActivity(UpdateCheckingActivity.class).setup().get();
        // Nothing in this test saves the update switch, so no dialog may have been shown at all.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aForcedUpdateCannotBeDismissedAndLeadsToTheStore() {
        MmkvUtils.save(SwitchKeyUtils.KEY_APP_UPDATE_STATUS, true);
        Activity activity = Robolectric.buildActivity(UpdateCheckingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CommonTipsDialog && dialog.isShowing());
        // Back pressed on the dialog itself must leave it showing; the update cannot be skipped.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        // Confirm both starts the market Intent for the host package and finishes the activity.
        dialog.findViewById(R.id.tv_common_tips_confirm).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.zaltabex.module_host", store.getDataString());
        assertTrue(activity.isFinishing());
    }
}
