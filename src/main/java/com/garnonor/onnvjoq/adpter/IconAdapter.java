/*
 * Shows a list of named themes, one ModelBean per row with its name. The row whose id is 1 is
 * drawn as selected, with the highlight colour and its marker image shown. Selection lives in the
 * beans, not in the adapter, so to move it the caller changes the ids and notifies the adapter.
 * Taps pass the row's position to the listener set with setonItemClickListener.
 */
package com.garnonor.onnvjoq.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garnonor.onnvjoq.R;
import com.garnonor.onnvjoq.bean.ModelBean;
import com.garnonor.onnvjoq.databinding.ItemIconBinding;

import java.util.ArrayList;

/**
 * 主题颜色列表：id为1的一项显示为选中
 */
public class IconAdapter extends RecyclerView.Adapter<IconAdapter.ViewHolder> {
    private Context context;
    private ArrayList<ModelBean> list;
    private onItemClickListener listener;

    public IconAdapter(Context context, ArrayList<ModelBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemIconBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelBean bean = list.get(position);
        // Any id other than 1 shows as not selected.
        boolean selected = bean.getId() == 1;
        holder.binding.tvRed.setText(bean.getName());
        // Unselected text uses a fixed opaque grey.
        holder.binding.tvRed.setTextColor(selected ? context.getResources().getColor(R.color.home_bar_sel) : 0xff999999);
        // INVISIBLE, not GONE, keeps the marker's space, so selected and unselected rows share one
        // layout.
        holder.binding.imageRed.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        holder.binding.layoutRed.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemIconBinding binding;

        ViewHolder(ItemIconBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }
}
