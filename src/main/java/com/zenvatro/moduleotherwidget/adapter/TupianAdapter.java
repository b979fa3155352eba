/*
 * Shows a mixed list of picture paths in a grid. setData copies the paths in, and each bind picks
 * a loader by path prefix. A tap sends the current position and the bound path to a
 * TuAdapter.Callback, so one handler can serve both adapters.
 */
package com.zenvatro.moduleotherwidget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenvatro.moduleotherwidget.R;
import com.zenvatro.moduleotherwidget.utils.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures a photo or weather widget cycles through: material pictures (asset paths under
 * myljb/sucai) and album photos (files). A tap hands back the picture's path.
 */
public class TupianAdapter extends RecyclerView.Adapter<TupianAdapter.ViewHolder> {
    private final Context context;
    private final List<String> list = new ArrayList<>();
    private final TuAdapter.Callback callback;

    public TupianAdapter(Context context, TuAdapter.Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void setData(List<String> paths) {
        list.clear();
        list.addAll(paths);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String path = list.get(position);
        // The prefix alone decides the source. For example, myljb/sucai/a.png is read from assets
        // by BitmapUtil, while a storage file path goes to Glide.
        if (path.startsWith("myljb/sucai")) {
            holder.ivTu.setImageBitmap(BitmapUtil.getImageFromAssetsFile(context, path));
        } else {
            // Glide loads off the main thread, and because it is given the ImageView, it replaces
            // any earlier request on that recycled view.
            Glide.with(context).load(path).into(holder.ivTu);
        }
        // The path is the one bound to this cell, while the position is read when tapped.
        holder.ivTu.setOnClickListener(v -> callback.onSelect(holder.getAdapterPosition(), path));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivTu;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivTu = itemView.findViewById(R.id.iv_tu);
        }
    }
}
