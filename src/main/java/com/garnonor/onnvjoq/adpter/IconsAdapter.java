/*
 * Shows a grid of pictures stored as files, each list entry a local path that Glide loads into the
 * row's image. A tap on an image passes its adapter position to the listener set with
 * setonItemClickListener. The caller's list is kept by reference and read on each bind.
 */
package com.garnonor.onnvjoq.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garnonor.onnvjoq.databinding.ItemIconsBinding;

import java.io.File;
import java.util.ArrayList;

/**
 * 我的图标网格：本地图片路径
 */
public class IconsAdapter extends RecyclerView.Adapter<IconsAdapter.ViewHolder> {
    private Context context;
    private ArrayList<String> list;
    private onItemClickListener listener;

    public IconsAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemIconsBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide replaces any earlier request into this recycled ImageView, so a reused row does
        // not go on to show the picture it held before.
        Glide.with(context).load(new File(list.get(position))).into(holder.binding.imageIcon);
        holder.binding.imageIcon.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at tap time, not at bind time.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemIconsBinding binding;

        ViewHolder(ItemIconsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }
}
