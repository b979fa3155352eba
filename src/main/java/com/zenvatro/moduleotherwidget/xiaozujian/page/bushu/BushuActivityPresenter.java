/*
 * Keeps one Bushu in memory for the editing screen. takeView loads it as JSON from MMKV under the
 * key "bushu" and hands it to the view, the setters change its fields, and save writes the whole
 * object back. Nothing is persisted until save runs, and each setter assumes takeView has already
 * loaded bushu.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.bushu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.GsonUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Bushu;

public class BushuActivityPresenter extends BushuActivityContract.Presenter{
    private static final String TAG = "BushuActivityPresenter";
    private BushuActivityContract.View view;
    private Bushu bushu;
    public BushuActivityPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(BushuActivityContract.View view, Bundle args) {
        this.view= view;
        init();
    }
    @Override
    public void dropView() {
        view = null;
    }

    @Override
    public void pauseView() {

    }

    @Override
    public void resumeView() {

    }

    /**
     * When nothing is stored yet, a default Bushu is saved first and read back, so the JSON parsed
     * below always comes from the store.
     */
    private void init(){
        String data = MmkvUtils.get("bushu","");
        if (data.isEmpty()){
            MmkvUtils.save("bushu", GsonUtils.toJson(new Bushu()));
            data = MmkvUtils.get("bushu","");
        }
        bushu = GsonUtils.fromJson(data,Bushu.class);
        if (view!=null)
            view.showData(bushu);
    }

    @Override
    void setImageResource(int resId) {
        // Resource and path are kept exclusive: choosing a resource clears the path, and
        // setImagePath does the reverse by resetting the resource to 0.
        bushu.imageResource = resId;
        bushu.imagePath = "";
    }

    @Override
    void setImagePath(String path) {
        bushu.imagePath = path;
        bushu.imageResource = 0;
    }

    @Override
    void setTextColor(int color) {
        bushu.textColor =color;
    }

    @Override
    void setDestCount(int count) {
        bushu.destCount = count;
    }

    @Override
    void save() {
        MmkvUtils.save("bushu", GsonUtils.toJson(bushu));
        // The message is shown only while a view is attached; after dropView the save still
        // happens, silently.
        if (view!=null) {
            view.showMessage("保存成功，请手动添加小部件");
        }
    }

    @Override
    void setTransparent(boolean isTransparent) {
        bushu.isTransparent = isTransparent;
    }

    @Override
    public void setBkPosition(int bkPosition) {
        bushu.bkPosition = bkPosition;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
