/*
 * A row holder that finds child views by id on each call and offers chainable setters for text and
 * images.
 */
package com.jin_mo.custom.adapter.find_id;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

public class RVBaseViewHolder extends RecyclerView.ViewHolder {

    public RVBaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * The result is cast to whatever type the caller assigns it to, so a wrong type fails there
     * with ClassCastException.
     */
    public <V extends View> V getView(int id) {
        return itemView.findViewById(id);
    }

    public RVBaseViewHolder setText(int id, CharSequence text) {
        TextView textView = getView(id);
        textView.setText(text);
        return this;
    }

    public RVBaseViewHolder setImageFromImage(int id, int resId) {
        ImageView imageView = getView(id);
        imageView.setImageResource(resId);
        return this;
    }

    public RVBaseViewHolder setImageFromGlide(int id, String url, int placeholder, int error) {
        ImageView imageView = getView(id);
        // The placeholder shows while the image loads, and the error image shows if the load
        // fails.
        Glide.with(imageView).load(url).placeholder(placeholder).error(error).into(imageView);
        return this;
    }
}
