/*
 * Shows a list of installed applications, each row with the icon and label that the package
 * manager loads from its ApplicationInfo. The adapter keeps a reference to the caller's list and
 * reads it on every bind. A tap on a row passes the row's position to the listener set with
 * setonItemClickListener; while no listener is set, taps do nothing.
 */
package com.garnonor.onnvjoq.adpter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garnonor.onnvjoq.databinding.ItemAppinfoBinding;

import java.util.ArrayList;

/**
 * 已安装应用列表：图标和名称
 */
public class AppInfoAdapter extends RecyclerView.Adapter<AppInfoAdapter.ViewHolder> {
    private Context context;
    private ArrayList<ApplicationInfo> list;
    private onItemClickListener listener;

    public AppInfoAdapter(Context context, ArrayList<ApplicationInfo> list) {
        this.context = context;
        this.list = list;
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemAppinfoBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Icon and label are loaded afresh on each bind, so a recycled row shows the app at its
        // new position rather than the one it showed before.
        PackageManager pm = context.getPackageManager();
        ApplicationInfo info = list.get(position);
        holder.binding.imageAppIcon.setImageDrawable(info.loadIcon(pm));
        holder.binding.tvAppName.setText(info.loadLabel(pm));
        holder.binding.layoutAppItem.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read when the row is tapped, not captured at bind time, so it
                // matches the list even after rows have moved.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemAppinfoBinding binding;

        ViewHolder(ItemAppinfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }
}
