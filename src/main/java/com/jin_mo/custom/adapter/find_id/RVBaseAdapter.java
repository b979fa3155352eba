/*
 * Base list adapter. It inflates the layout from bindLayoutId for every row, calls convert to fill
 * the row with the item at that position, and attaches a click handler that reports the adapter,
 * view, item and position. The list is held by reference; refreshData swaps in another list and
 * redraws every row.
 */
package com.jin_mo.custom.adapter.find_id;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter for one item layout (bindLayoutId); subclasses fill each row in convert. A tap on a
 * row goes to the listener set with setOnItemClick.
 */
public abstract class RVBaseAdapter<T> extends RecyclerView.Adapter<RVBaseViewHolder> {
    protected List<T> mList;
    private OnItemClickListener<T> onItemClickListener;

    public RVBaseAdapter(List<T> mList) {
        this.mList = mList;
    }

    public abstract int bindLayoutId();

    protected abstract void convert(RVBaseViewHolder holder, List<T> mList, T t, int position);

    @NonNull
    @Override
    public RVBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(bindLayoutId(), parent, false);
        return new RVBaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RVBaseViewHolder holder, int position) {
        T t = mList.get(position);
        // convert runs before the click handler is attached, and a recycled row gets a new handler
        // on each bind.
        convert(holder, mList, t, position);
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            // Position and item are both read at tap time. Taps with NO_POSITION come from rows
            // that no longer have a place in the data, and are ignored.
            if (onItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(this, v, mList.get(adapterPosition), adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClick(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void refreshData(List<T> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener<T> {
        void onItemClick(RVBaseAdapter<T> adapter, View view, T t, int position);
    }
}
