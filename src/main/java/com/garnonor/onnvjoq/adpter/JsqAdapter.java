/*
 * Shows timer cards from a list of JsqBean, each card with its picture resource as background and
 * its name as title. The adapter keeps the caller's list by reference. A tap on a card passes the
 * card's adapter position to the listener set with setonItemClickListener, and the caller looks
 * the card up in its own list.
 */
package com.garnonor.onnvjoq.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garnonor.onnvjoq.bean.JsqBean;
import com.garnonor.onnvjoq.databinding.ItemJsqBinding;

import java.util.ArrayList;

/**
 * 计时器卡片列表
 */
public class JsqAdapter extends RecyclerView.Adapter<JsqAdapter.ViewHolder> {
    private Context context;
    private ArrayList<JsqBean> list;
    private onItemClickListener listener;

    public JsqAdapter(Context context, ArrayList<JsqBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemJsqBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JsqBean bean = list.get(position);
        // getPic holds a drawable resource id, so it goes through setImageResource.
        holder.binding.imageJsqBg.setImageResource(bean.getPic());
        holder.binding.tvJsq.setText(bean.getName());
        holder.binding.layoutJsq.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at tap time, so it matches the list even after rows move.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no card is bound.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemJsqBinding binding;

        ViewHolder(ItemJsqBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }
}
