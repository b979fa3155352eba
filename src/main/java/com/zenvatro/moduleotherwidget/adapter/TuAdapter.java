/*
 * Shows pictures loaded from asset paths, one per cell. The list is held as given, not copied, so
 * the caller must notify the adapter after changing it. A tap passes the cell's current position
 * and the path bound to it to the Callback.
 */
package com.zenvatro.moduleotherwidget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.moduleotherwidget.R;
import com.zenvatro.moduleotherwidget.utils.BitmapUtil;

import java.util.List;

/**
 * A grid of asset pictures; a tap hands back the picture's asset path.
 */
public class TuAdapter extends RecyclerView.Adapter<TuAdapter.ViewHolder> {
    private final Context context;
    /**
     * The list is shared with the caller, and its indices are the positions in the grid.
     */
    private final List<String> list;
    private final Callback callback;

    public TuAdapter(Context context, List<String> list, Callback callback) {
        this.context = context;
        this.list = list;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String path = list.get(position);
        // BitmapUtil reads the asset at this path on each bind.
        holder.ivTu.setImageBitmap(BitmapUtil.getImageFromAssetsFile(context, path));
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

    public interface Callback {
        void onSelect(int position, String path);
    }
}
