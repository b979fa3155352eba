package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * Plain stand-in for Umeng's share/sign-in SDK (not built here): only the member the app calls. No
 * third-party authorisation is ever started, so there is no result to hand on.
 */
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
