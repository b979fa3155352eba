/*
 * Shows a list of pattern and colour images, each a drawable resource id from the caller's list.
 * The adapter holds that list by reference and reads it on each bind. A tap on an item's layout
 * hands its adapter position to the listener set with setonItemClickListener, and the caller looks
 * up the chosen id in its own list.
 */
package com.garnonor.onnvjoq.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garnonor.onnvjoq.databinding.ItemDiyIconBinding;

import java.util.ArrayList;

/**
 * 图案及颜色列表：每项是一个图片资源id
 */
public class DiyIconAdapter extends RecyclerView.Adapter<DiyIconAdapter.ViewHolder> {
    private Context context;
    private ArrayList<Integer> list;
    private onItemClickListener listener;

    public DiyIconAdapter(Context context, ArrayList<Integer> list) {
        this.context = context;
        this.list = list;
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemDiyIconBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The stored Integer is unboxed to the resource id.
        holder.binding.imageMyicon.setImageResource(list.get(position));
        holder.binding.layoutMyicon.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at tap time, so it matches the list even after rows move.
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
        ItemDiyIconBinding binding;

        ViewHolder(ItemDiyIconBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }
}
