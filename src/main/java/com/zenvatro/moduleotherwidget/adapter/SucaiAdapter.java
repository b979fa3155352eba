/*
 * Shows one section per folder name, each with a nested three-column grid of the asset files under
 * "myljb/sucai/<name>". setData replaces the names and redraws. On each bind the folder is listed
 * and a new TuAdapter and grid manager are built for it. A tapped image's asset path goes out
 * through the Callback given to the constructor.
 */
package com.zenvatro.moduleotherwidget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.zenvatro.moduleotherwidget.R;
import com.zenvatro.moduleotherwidget.utils.SizeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SucaiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> list = new ArrayList<>();
    private Context context;
    private Callback callback;

    public SucaiAdapter(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * The names are copied into the adapter's own list, so later changes to the caller's list do
     * not reach the adapter until setData is called again.
     */
    public void setData(List<String> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sucai, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        String name = list.get(position);
        // Only "meihua" sets a title; any other name leaves the title view's text unchanged.
        switch (name) {
            case "meihua":
                vh.tvTitle.setText("美化");
                break;
        }
        getImages(name, vh.rvTu);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private void getImages(String file, RecyclerView recyclerView) {
        List<String> pathData = getPathData(file);
        // The inner position is dropped, and only the asset path reaches the outer callback.
        recyclerView.setAdapter(new TuAdapter(context, pathData, new TuAdapter.Callback() {
            @Override
            public void onSelect(int position, String path) {
                callback.onSelect(path);
            }
        }));
        float hd = SizeUtil.dp2px(context, 15);//左右间距
        float vd = SizeUtil.dp2px(context, 5);//上下间距
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
    }

    /**
     * 获取 文件夹中 文件
     */
    private List<String> getPathData(String name) {
        // Each path is prefix + name + separator + file, so folder "meihua" holding a.png gives
        // "myljb/sucai/meihua/a.png". If listing throws, the error is logged and the paths
        // gathered so far are returned, so the grid shows fewer images or none and the exception
        // does not propagate.
        List<String> tempData = new ArrayList<>();
        try {
            String[] emojiList = context.getAssets().list("myljb/sucai/" + name);
            for (String emoji : emojiList) {
                String path = "myljb/sucai/" + name + File.separator + emoji;
                tempData.add(path);
            }
        } catch (Exception ex) {
            LogUtils.e(ex.toString());
            ex.printStackTrace();
        }
        return tempData;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        RecyclerView rvTu;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            rvTu = itemView.findViewById(R.id.rv_tu);
        }
    }

    public interface Callback {
        void onSelect(String path);
    }
}
