/*
 * Checks the VIP gate in PublicFunction against the user stored through UserInfoUtils, the switch
 * defaults from SwitchKeyUtils when nothing has been fetched, and the store-page intent from
 * goComment. signIn saves a user whose only varying field is the VIP flag. That stored user stays
 * in effect across gate calls until clearUserInfo removes it.
 */
package com.zaltabex.libbasecoreui.baseswitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PublicFunctionTest {

    private static void signIn(int isVip) {
        UserInfoEntity.UserInfo info = new UserInfoEntity.UserInfo();
        info.setUser_id(7);
        info.setIs_vip(isVip);
        UserInfoEntity entity = new UserInfoEntity();
        entity.setToken("token");
        entity.setUserInfo(info);
        // Saving through the singleton is what later gate checks read, so a test's signIn applies
        // to every call after it.
        UserInfoUtils.getInstance().saveUserInfoEntity(entity);
    }

    @Test
    public void theGateRefusesAndTellsAnyoneWhoIsNotVip() {
        // With no one signed in the gate refuses, and the true flag makes it post the VIP toast,
        // which appears only after the main looper is idled.
        assertFalse(PublicFunction.checkCanUsedByPosition(1, true));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("开通会员即可使用该功能"));

        signIn(0);
        // A signed-in user whose VIP flag is 0 is refused at positions 1 through 4.
        for (int position = 1; position <= 4; position++) {
            assertFalse(PublicFunction.checkCanUsedByPosition(position, false));
        }
    }

    @Test
    public void theGateLetsAVipThroughUntilSignOut() {
        signIn(1);
        // A VIP passes whether or not the toast flag is set, and no toast at all may be shown.
        assertTrue(PublicFunction.checkCanUsedByPosition(2, true));
        assertTrue(PublicFunction.checkCanUsedByPosition(4, false));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());

        UserInfoUtils.getInstance().clearUserInfo();
        // Clearing the stored user closes the gate again for the same position.
        assertFalse(PublicFunction.checkCanUsedByPosition(2, false));
    }

    @Test
    public void switchesReadOffUntilAFetchSavedThem() {
        // With no fetch saved, every boolean switch reads false and every numeric one reads 0.
        assertFalse(SwitchKeyUtils.getAdStatus());
        assertFalse(SwitchKeyUtils.getPayStatus());
        assertFalse(SwitchKeyUtils.getAppUpdateStatus());
        assertEquals(0, SwitchKeyUtils.getFeedbackType());
        assertEquals(0, SwitchKeyUtils.getJiliAdDialogValue());
        assertEquals(0, SwitchKeyUtils.getPayChannelType());
        assertEquals(0, SwitchKeyUtils.getWechatPayType());
    }

    @Test
    public void goCommentOpensTheAppsStorePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PublicFunction.goComment(activity);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // goComment must open the store details page for the host package id with ACTION_VIEW.
        assertEquals("market://details?id=com.zaltabex.module_host", intent.getDataString());
    }
}
