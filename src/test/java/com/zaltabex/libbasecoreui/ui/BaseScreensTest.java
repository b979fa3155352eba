/*
 * Robolectric tests that drive three screens of the base UI module through their views: the two
 * feedback activities submitting into FeedbackServer's list, the About screen opening the user
 * agreement in PrivacyWebActivity, and the customer-service screen reading the user saved through
 * UserInfoUtils. Each test builds activities to resumed with
 * Robolectric.buildActivity(...).setup(), clicks views with performClick and reads results from
 * ShadowToast, isFinishing and the started Intent. A started activity is not launched by
 * Robolectric, so the test takes the queued Intent from the shadow and builds the next screen with
 * it.
 */
package com.zaltabex.libbasecoreui.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.feedback.OneFeedbackActivity;
import com.zaltabex.libbasecoreui.feedback.TwoFeedbackActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.module_user.server.FeedbackServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

    @Test
    public void feedbackAsksForTextThenHandsItToTheServiceAndThanksTheUser() {
        Activity activity = Robolectric.buildActivity(OneFeedbackActivity.class).setup().get();
        // An empty submit must be refused: the toast asks for content, the screen stays open and
        // nothing reaches the feedback list.
        activity.findViewById(R.id.tv_feedback_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The list must be empty here, so the two entries counted further down are only the ones
        // this test adds.
        assertTrue(FeedbackServer.getFeedbackList().isEmpty());

        ((EditText) activity.findViewById(R.id.et_feedback_content)).setText("图标不能保存");
        activity.findViewById(R.id.tv_feedback_submit).performClick();
        assertEquals("感谢您的反馈！", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        // The second feedback screen also has a contact field; its entry lands after the first, so
        // index 0 holds the first content and index 1 the second with its contact.
        Activity second = Robolectric.buildActivity(TwoFeedbackActivity.class).setup().get();
        ((EditText) second.findViewById(R.id.et_feedback_content)).setText("天气不刷新");
        ((EditText) second.findViewById(R.id.et_feedback_contact)).setText("13800000000");
        second.findViewById(R.id.tv_feedback_submit).performClick();
        List<FeedbackServer.Feedback> kept = FeedbackServer.getFeedbackList();
        assertEquals(2, kept.size());
        assertEquals("图标不能保存", kept.get(0).content);
        assertEquals("天气不刷新", kept.get(1).content);
        assertEquals("13800000000", kept.get(1).contact);
    }

    @Test
    public void aboutOpensTheShippedUserAgreementWhoseBackButtonCloses() {
        Activity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.findViewById(R.id.tv_about_us_user_protocol).performClick();
        // The click only queues the Intent; building PrivacyWebActivity with it checks what the
        // About screen put in that Intent, seen here as the agreement's title and text.
        Intent intent = shadowOf(about).getNextStartedActivity();

        Activity privacy = Robolectric.buildActivity(PrivacyWebActivity.class, intent).setup().get();
        assertEquals("用户协议", ((TextView) privacy.findViewById(R.id.tv_action_bar_title)).getText().toString());
        assertTrue(((TextView) privacy.findViewById(R.id.tv_privacy_content)).getText().toString().startsWith("用户协议"));
        privacy.findViewById(R.id.tv_action_bar_back).performClick();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void customerServiceShowsTheSignedInUsersIdToCopy() {
        UserInfoEntity.UserInfo info = new UserInfoEntity.UserInfo();
        info.setUser_id(1024);
        info.setShare_id("S88");
        UserInfoEntity entity = new UserInfoEntity();
        entity.setToken("token");
        entity.setUserInfo(info);
        // The customer-service screen reads this saved entity; user id 1024 and share id S88 must
        // come back inside the two labelled texts.
        UserInfoUtils.getInstance().saveUserInfoEntity(entity);

        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        // start is called from a plain Activity and the Intent it queues is used to build the
        // screen, so the test covers the Intent that start builds.
        CustomerServiceActivity.start(mine);
        Activity service = Robolectric.buildActivity(CustomerServiceActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        // Idling runs work the screen posted during setup; the id texts are only asserted after
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("用户ID：1024", ((TextView) service.findViewById(R.id.tv_customer_user_id)).getText().toString());
        assertEquals("邀请码：S88", ((TextView) service.findViewById(R.id.tv_customer_share_id)).getText().toString());
    }
}
