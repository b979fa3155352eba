/*
 * Lists font choices in a RecyclerView, shows each row's text in that font, and reports the tapped
 * entry. Each entry is either empty, meaning the system default typeface, or a path inside the
 * app's assets that is loaded with Typeface.createFromAsset. setData replaces the list and rebinds
 * every row. Each bind tags the row with its position and attaches one shared click listener,
 * which passes the position and the original string to the Callback.
 */
package com.zenvatro.libclockwidget.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.libclockwidget.R;

import java.util.ArrayList;
import java.util.List;

public class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<String> list = new ArrayList<>();
    private Callback callback;

    public FontAdapter(Context context, Callback callback){
        this.context = context;
        this.callback = callback;
    }

    /**
     * Copies into the adapter's own list after clearing it. A null argument makes addAll throw
     * NullPointerException.
     */
    public void setData(List<String> list){
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_font, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        String font = list.get(position);
        // TextUtils.isEmpty is true for both null and "", so either one shows Typeface.DEFAULT and
        // skips the asset load.
        if(TextUtils.isEmpty(font)){
            viewHolder.tvFont.setTypeface(Typeface.DEFAULT);
        }else{
            // The string is a path relative to the assets folder; for example, "fonts/a.ttf" reads
            // assets/fonts/a.ttf. A missing file makes createFromAsset throw a RuntimeException.
            // The file is loaded again on every bind, including while scrolling.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), font);
            viewHolder.tvFont.setTypeface(typeface);
        }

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
                    // The raw string is passed back unchanged, so an empty entry reaches the
                    // callback as empty.
                    callback.onSelect(position, list.get(position));
                }
            }
        }
    };

    static class ViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout layoutItem;
        TextView tvFont;

        ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvFont = itemView.findViewById(R.id.tv_font);
            layoutItem = itemView.findViewById(R.id.layout_item);
        }
    }

    public interface Callback {
        void onSelect(int position, String font);
    }
}
