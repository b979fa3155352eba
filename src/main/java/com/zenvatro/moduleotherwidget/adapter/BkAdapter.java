/*
 * Shows a fixed array of six image resources as a RecyclerView list, one image per row, and
 * reports which row was tapped. The item count is the array length and binding indexes the array
 * by adapter position, so the two stay in step. Each tap is passed on as the row index through an
 * optional listener set with setOnItemClickListener.
 */
package com.zenvatro.moduleotherwidget.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.moduleotherwidget.R;
import com.zenvatro.moduleotherwidget.databinding.ItemBkBinding;

public class BkAdapter extends RecyclerView.Adapter<BkAdapter.MyViewHolder> {


    /**
     * The index sent to the listener is a position in this array, so reordering or inserting
     * entries changes what callers receive.
     */
    int[] resArray = new int[]{R.mipmap.bg_wubianluang, R.mipmap.bg_touming_bianluang, R.mipmap.color_biankuang_1, R.mipmap.color_biankuang_2, R.mipmap.color_biankuang_3, R.mipmap.color_biankuang_4,};

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBkBinding binding = ItemBkBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.binding.ivRes.setImageResource(resArray[position]);
        holder.binding.ivRes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be unset, and a tap then does nothing.
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return resArray.length;
    }

    OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ItemBkBinding binding;

        public MyViewHolder(ItemBkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
