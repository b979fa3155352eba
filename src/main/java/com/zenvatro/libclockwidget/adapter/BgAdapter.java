/*
 * Shows a list of background choices in a RecyclerView and reports which one was tapped. Each
 * entry is an Integer used as a drawable resource ID for a swatch's background. setData replaces
 * the whole list and rebinds every row. Each bind stores the row's position as its tag and
 * attaches one shared click listener, which reads the tag back and passes the position and
 * resource ID to the Callback.
 */
package com.zenvatro.libclockwidget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.libclockwidget.R;

import java.util.ArrayList;
import java.util.List;

public class BgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The adapter owns this list. setData copies the elements in, so later edits to the caller's
     * list only show up after setData is called again.
     */
    private List<Integer> list = new ArrayList<>();
    private Callback callback;

    public BgAdapter(Context context, Callback callback){
        this.context = context;
        this.callback = callback;
    }

    /**
     * Clearing before copying replaces the entries instead of appending to them. A null argument
     * makes addAll throw NullPointerException.
     */
    public void setData(List<Integer> list){
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bg, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        Integer color = list.get(position);
        // The value must be a resource ID, not a packed ARGB color, because setBackgroundResource
        // looks it up in resources.
        viewHolder.vColor.setBackgroundResource(color);

        // The tag carries the position to the shared listener. The full rebind that
        // notifyDataSetChanged triggers keeps each tag in step with the current list.
        viewHolder.layoutItem.setTag(position);
        viewHolder.layoutItem.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * A single instance serves every row. The instanceof check ignores any view whose tag is not
     * an Integer.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object obj = v.getTag();
            if(obj instanceof Integer){
                int position = (Integer) obj;
                if(v.getId() == R.id.layout_item){
                    callback.onSelect(position, list.get(position));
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
        void onSelect(int position, Integer color);
    }
}
