/*
 * Shows ColorBean entries as round color swatches in a RecyclerView and reports which swatch was
 * tapped. setData replaces the contents and rebinds every row. Each bind paints its row with a new
 * oval GradientDrawable filled with the entry's color int, tags the row with its position and
 * attaches one shared click listener. On a tap, the listener reads the position back from the tag
 * and gives the Callback that position and the entry's color value.
 */
package com.zenvatro.libclockwidget.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.libclockwidget.R;
import com.zenvatro.libclockwidget.entity.ColorBean;

import java.util.ArrayList;
import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ColorBean> list = new ArrayList<>();
    private Callback callback;

    public ColorAdapter(Context context, Callback callback){
        this.context = context;
        this.callback = callback;
    }

    /**
     * Clears, then copies, so the adapter keeps its own list. Passing null makes addAll throw
     * NullPointerException.
     */
    public void setData(List<ColorBean> list){
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_color, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // This is a color value passed directly to setColor, not a resource ID. For example,
        // 0xFFFF0000 paints an opaque red circle.
        int color = list.get(position).color;

        // Each bind builds its own drawable, so rows never share one mutable background, and
        // recoloring one row can't change another.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        viewHolder.vColor.setBackground(drawable);

        // The position goes into the tag so that the single listener below can tell which row was
        // tapped.
        viewHolder.layoutItem.setTag(position);
        viewHolder.layoutItem.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object obj = v.getTag();
            if(obj instanceof Integer){
                int position = (Integer) obj;
                if(v.getId() == R.id.layout_item){
                    // The callback receives the bare int taken from the ColorBean, not the bean
                    // itself.
                    callback.onSelect(position, list.get(position).color);
                }
            }
        }
    };

    static class ViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout layoutItem;
        View vColor;

        ViewHolder(@NonNull View itemView) {
            super(itemView);

            vColor = itemView.findViewById(R.id.v_color);
            layoutItem = itemView.findViewById(R.id.layout_item);
        }
    }

    public interface Callback {
        void onSelect(int position, int color);
    }
}
