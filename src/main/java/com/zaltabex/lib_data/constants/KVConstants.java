package com.zaltabex.lib_data.constants;

/**
 * Keys of the values kept in MMKV.
 */
public class KVConstants {
    /** The list of widgets unlocked by a rewarded video. */
    public static final String KEY_JILI_VIDEO_AD = "key_jili_video_ad";
    /** The signed-in user's record (JSON of UserInfoEntity). */
    public static final String KEY_USER_INFO = "key_user_info";
}
