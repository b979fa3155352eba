package com.zaltabex.module_user.server;

import com.zaltabex.libbasecoreui.utils.MmkvUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Plain stand-in for the maker's feedback service, which the feedback forms send to and which is not
 * rebuilt here. It keeps each message it receives, with the contact given and the time, on the device
 * (MMKV key "feedback_server_messages"), where {@link #getFeedbackList} reads them back.
 */
public class FeedbackServer {
    private static final String KEY_FEEDBACK = "feedback_server_messages";

    /** One message as the service keeps it. */
    public static class Feedback {
        public String content;
        public String contact;
        public String time;
    }

    public static void submit(String content, String contact) {
        List<Feedback> list = getFeedbackList();
        Feedback feedback = new Feedback();
        feedback.content = content;
        feedback.contact = contact;
        feedback.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        list.add(feedback);
        MmkvUtils.saveList(KEY_FEEDBACK, list);
    }

    /** The messages received so far, oldest first. */
    public static List<Feedback> getFeedbackList() {
        return MmkvUtils.getList(KEY_FEEDBACK, Feedback.class);
    }
}
