/*
 * Keeps one Mobilestorage settings object for the editor: takeView loads it as JSON from MMKV
 * under the key Mobilestorage, and save writes it back. Between those two calls the setters only
 * change fields in memory, so nothing is stored until save runs. takeView must come before any
 * setter, because the object is created only in init.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.mobilestorage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.GsonUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Mobilestorage;

public class MobilestoragePresenter extends MobilestorageContract.Presenter {

    private static final String TAG = "MobilestoragePresenter";
    private MobilestorageContract.View view;
    /**
     * Null until init runs from takeView; every setter dereferences it.
     */
    private Mobilestorage mobilestorage;

    public MobilestoragePresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(MobilestorageContract.View v, Bundle bundle) {
        this.view = v;
        init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void pauseView() {
    }

    @Override
    public void resumeView() {
    }

    @Override
    public void dropView() {
        // After this call, save still writes the settings but skips the confirmation message.
        view = null;
    }


    private void init() {
        // On first use the key is empty, so a default object is serialised and stored, then read
        // back, letting both cases go through the same parse below.
        String s = MmkvUtils.get("Mobilestorage", "");
        if (s.isEmpty()) {
            MmkvUtils.save("Mobilestorage", GsonUtils.toJson(new Mobilestorage()));
            s = MmkvUtils.get("Mobilestorage", "");
        }
        mobilestorage = GsonUtils.fromJson(s, Mobilestorage.class);
        if (view != null) {
            view.showData(mobilestorage);
        }
    }

    @Override
    void setImageResource(int imageResource) {
        mobilestorage.imageResource = imageResource;
        // A built-in picture replaces an earlier photo, which would otherwise win.
        mobilestorage.imagePath = "";
    }

    @Override
    void setImagePath(String imagePath) {
        mobilestorage.imagePath = imagePath;
        // Zeroing the resource id makes the photo the active picture; together with
        // setImageResource clearing the path, whichever of the two was chosen last wins.
        mobilestorage.imageResource = 0;
    }

    @Override
    void setTextColor(int textColor) {
        mobilestorage.textColor = textColor;
    }

    @Override
    void setDestCount(int destCount) {
        mobilestorage.destCount = destCount;
    }

    @Override
    void setFontAssetsPath(String fontAssetsPath) {
        mobilestorage.fontAssetsPath = fontAssetsPath;
    }

    @Override
    void setTransparent(boolean isTransparent) {
        mobilestorage.isTransparent = isTransparent;
    }

    @Override
    public void setBkPosition(int position) {
        mobilestorage.bkPosition = position;
    }

    @Override
    void setSurplusstorage(String surplus_storage) {
        mobilestorage.surplus_storage = surplus_storage;
    }

    @Override
    void setWholestorage(String whole_storage) {
        mobilestorage.whole_storage = whole_storage;
    }

    @Override
    void setUpdatetime(String update_time) {
        mobilestorage.update_time = update_time;
    }

    @Override
    void setprogressBar(int progress_bar) {
        mobilestorage.progress_bar = progress_bar;
    }

    @Override
    void save() {
        // Overwrites the stored JSON with the whole current object; the confirmation message is
        // shown only while a view is attached.
        MmkvUtils.save("Mobilestorage", GsonUtils.toJson(mobilestorage));
        if (view != null) {
            view.showMessage("保存成功，请手动添加小部件");
        }
    }
}
