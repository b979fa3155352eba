/*
 * Shows a fixed set of six mipmap images in a RecyclerView and reports taps by row position.
 * onCreateViewHolder inflates one ItemBkBinding per row, onBindViewHolder puts the image at that
 * index of resArray into the row and attaches a click handler, and getItemCount ties the row count
 * to the array length. A caller registers a single OnItemClickListener through
 * setOnItemClickListener; until then, taps do nothing.
 */
package com.zaltabex.libbasecoreui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.databinding.ItemBkBinding;

public class BkAdapter extends RecyclerView.Adapter<BkAdapter.MyViewHolder> {

    OnItemClickListener listener;
    /**
     * Array order fixes the reported positions: index 0 is bg_wubianluang and index 5 is
     * color_biankuang_4, so reordering entries changes what a given click position means. An added
     * entry becomes a row with no other change, since getItemCount reads the length.
     */
    int[] resArray = new int[]{
            R.mipmap.bg_wubianluang,
            R.mipmap.bg_touming_bianluang,
            R.mipmap.color_biankuang_1,
            R.mipmap.color_biankuang_2,
            R.mipmap.color_biankuang_3,
            R.mipmap.color_biankuang_4,
    };

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBkBinding binding = ItemBkBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.binding.ivRes.setImageResource(resArray[position]);
        // A fresh handler is set on every bind, replacing the one from the row's earlier position,
        // so the captured position always matches the image just shown.
        holder.binding.ivRes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so a listener set after the rows were bound
                // still gets clicks, and a null listener drops them.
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

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final ItemBkBinding binding;

        public MyViewHolder(@NonNull ItemBkBinding viewBinding) {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }
    }

    /**
     * Only one listener is held; a later call replaces the earlier one, and passing null stops
     * click reports.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

}
