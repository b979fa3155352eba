/*
 * Shows local image files by path, each row with the picture loaded by Glide and a delete button.
 * Tapping the picture passes the row's position to the listener set with setonItemClickListener.
 * Tapping delete removes the entry from the list given to the constructor, which is the caller's
 * own list object, and animates the row away.
 */
package com.garnonor.onnvjoq.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garnonor.onnvjoq.databinding.ItemImgBinding;

import java.io.File;
import java.util.ArrayList;

/**
 * 背景图片列表：本地图片路径，删除按钮移除该项
 */
public class ImgIconAdapter extends RecyclerView.Adapter<ImgIconAdapter.ViewHolder> {
    private Context context;
    private ArrayList<String> list;
    private onItemClickListener listener;

    public ImgIconAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemImgBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context).load(new File(list.get(position))).into(holder.binding.imageAdd);
        holder.binding.imageAdd.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
        holder.binding.imageDel.setOnClickListener(v -> {
            // The position is read at tap time; NO_POSITION means the row no longer has a place in
            // the data, and then the tap is ignored.
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                list.remove(pos);
                // notifyItemRemoved shifts the later rows up. Only the list entry goes; the file
                // on disk is not deleted here.
                notifyItemRemoved(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemImgBinding binding;

        ViewHolder(ItemImgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }
}
