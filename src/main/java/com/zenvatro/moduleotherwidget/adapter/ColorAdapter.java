/*
 * Shows a list of colour ints as oval swatches. setData replaces the adapter's own copy of the
 * list and redraws all rows. A tap looks up the colour at the row's current position and passes
 * both to the Callback given at construction.
 */
package com.zenvatro.moduleotherwidget.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.moduleotherwidget.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows colour ints as round swatches and reports the tapped colour through Callback.
 */
public class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * This is the adapter's own copy, so later changes to the caller's list do not show up without
     * another setData.
     */
    private final List<Integer> list = new ArrayList<>();
    private final Callback callback;

    public ColorAdapter(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void setData(List<Integer> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_color, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A new oval drawable is made on each bind, so recycled rows never share a background.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(list.get(position));
        viewHolder.vColor.setBackground(drawable);
        viewHolder.layoutItem.setOnClickListener(v -> {
            int pos = viewHolder.getAdapterPosition();
            // A row that is being removed or is not yet laid out reports NO_POSITION (-1).
            // Skipping it keeps list.get from going out of range.
            if (pos != RecyclerView.NO_POSITION) {
                callback.onSelect(pos, list.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * layoutItem takes the tap, while vColor only shows the swatch.
         */
        ConstraintLayout layoutItem;
        View vColor;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            layoutItem = itemView.findViewById(R.id.layout_item);
            vColor = itemView.findViewById(R.id.v_color);
        }
    }

    public interface Callback {
        void onSelect(int position, Integer color);
    }
}
