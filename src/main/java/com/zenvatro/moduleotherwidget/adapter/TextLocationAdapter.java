/*
 * Shows TextLocationBean items as icons and keeps one of them marked selected. setData stores the
 * caller's list by reference, so a tap changes isSelect on the caller's own objects. A tap clears
 * every flag, sets the tapped one, redraws all rows and then passes the index to the optional
 * listener.
 */
package com.zenvatro.moduleotherwidget.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.moduleotherwidget.R;
import com.zenvatro.moduleotherwidget.databinding.ItemTextLocationBinding;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.TextLocationBean;

import java.util.List;

public class TextLocationAdapter extends RecyclerView.Adapter<TextLocationAdapter.MyViewHolder> {


    List<TextLocationBean> textLocationData;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTextLocationBinding binding = ItemTextLocationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The icon depends only on the bean's isSelect flag, so selection state lives in the data
        // and not in the view holder.
        holder.binding.ivWz.setImageResource(textLocationData.get(position).isSelect ? R.drawable.btn_sel_wenziweizhi6 : R.drawable.btn_nor_wenziweizhi6);
        holder.binding.ivWz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing all flags first leaves exactly one item selected after a tap.
                // notifyDataSetChanged rebinds every row, so the previous choice's icon also
                // reverts.
                for (TextLocationBean textLocationBean : textLocationData) {
                    textLocationBean.isSelect = false;
                }
                textLocationData.get(position).isSelect = true;
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Before setData is called the list is null, and the adapter reports zero rows.
        return textLocationData != null ? textLocationData.size() : 0;
    }

    public void setData(List<TextLocationBean> textLocationData) {
        this.textLocationData = textLocationData;
        notifyDataSetChanged();
    }

    OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ItemTextLocationBinding binding;

        public MyViewHolder(ItemTextLocationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
