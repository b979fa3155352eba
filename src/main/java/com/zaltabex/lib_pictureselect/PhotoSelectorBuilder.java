/*
 * Collects the picker's options into one PhotoConfig and launches the picker screen with them.
 * Each setter writes one config field and returns the same builder, so setters chain in any order.
 * listener() must come last: it parks the callback in a static field of PhotoSelectActivity, puts
 * the Serializable config in the Intent and starts the screen.
 */
package com.zaltabex.lib_pictureselect;

import android.app.Activity;
import android.content.Intent;

import com.zaltabex.lib_pictureselect.config.PhotoConfig;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.lib_pictureselect.interfaces.OnSelectResultListener;

import java.util.List;

/**
 * PhotoSelectorBuilder.builder(activity).mode(..).isCopyToPrivate(..).minCount(..).maxCount(..)
 * .listener(..): listener() ends the chain and opens the system's picker through
 * {@link PhotoSelectActivity}, which hands the picked items to the listener.
 */
public class PhotoSelectorBuilder {
    private final Activity activity;
    /**
     * Starts with PhotoConfig's defaults (photo mode, no copy, min and max of 1), so any setter
     * left out keeps that value.
     */
    private final PhotoConfig config = new PhotoConfig();

    private PhotoSelectorBuilder(Activity activity) {
        this.activity = activity;
    }

    public static PhotoSelectorBuilder builder(Activity activity) {
        return new PhotoSelectorBuilder(activity);
    }

    public PhotoSelectorBuilder mode(PhotoConfig.Mode mode) {
        config.mode = mode;
        return this;
    }

    public PhotoSelectorBuilder isCopyToPrivate(boolean isCopyToPrivate) {
        config.isCopyToPrivate = isCopyToPrivate;
        return this;
    }

    public PhotoSelectorBuilder minCount(int minCount) {
        config.minCount = minCount;
        return this;
    }

    public PhotoSelectorBuilder maxCount(int maxCount) {
        config.maxCount = maxCount;
        return this;
    }

    public void listener(OnSelectResultListener<List<SelectMediaEntity>> listener) {
        // A static field holds only one callback, so a second listener() call before the first
        // picker finishes replaces the first callback.
        PhotoSelectActivity.pendingListener = listener;
        Intent intent = new Intent(activity, PhotoSelectActivity.class);
        intent.putExtra(PhotoSelectActivity.EXTRA_CONFIG, config);
        activity.startActivity(intent);
    }
}
