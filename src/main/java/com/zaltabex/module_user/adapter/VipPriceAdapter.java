/*
 * Shows a list of goods as selectable price cards for buying VIP time, with one card at a time
 * drawn as selected. onBindViewHolder fills each card with the name, the struck-through original
 * price and the current price from its GoodsEntity. The card at currentPosition gets white text on
 * the selected background, and every other card gets grey text on the normal background. Tapping a
 * card stores its index through setCurrentPosition, which rebinds the whole list so the old and
 * new selections repaint, and then passes the index and entity to the optional click listener.
 * refreshData swaps in a new list and rebinds without touching the selected index.
 */
package com.zaltabex.module_user.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.lib_data.entity.goods.GoodsEntity;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.module_user.R;

import java.util.List;

/**
 * 续费页面购买VIP时间、价格适配器
 */
public class VipPriceAdapter extends RecyclerView.Adapter<VipPriceAdapter.ViewHolder>{

    private Context mContext;
    private List<GoodsEntity> goodsEntityList;
    /**
     * Index of the highlighted card; it starts at 0 so the first item shows as selected, and it is
     * never checked against the list size.
     */
    private int currentPosition=0;
    private SpannableString spannableString;
    /**
     * One span instance, created once in the constructor, is attached to every price string built
     * in onBindViewHolder.
     */
    private StrikethroughSpan strikethroughSpan;
    private OnListClickListener<GoodsEntity> onItemClick;
    public VipPriceAdapter(Context mContext, List<GoodsEntity> goodsEntityList) {
        this.mContext = mContext;
        this.goodsEntityList = goodsEntityList;
        strikethroughSpan = new StrikethroughSpan();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.vip_price_item_layout, parent, false);
        return new ViewHolder(view);
    }
    public void setOnItemClick(OnListClickListener<GoodsEntity> onItemClick){
        this.onItemClick = onItemClick;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,final int position) {
        GoodsEntity goodsEntity = goodsEntityList.get(position);
        holder.tvVipName.setText(goodsEntity.getGoods_name());
        // If getOriginal_price yields 30 the text is "原价30", and the span below runs from 0 to its
        // length 4, so the label is struck through as well as the number.
        String originPriceText = "原价" + goodsEntity.getOriginal_price();
        spannableString = new SpannableString(originPriceText);
        spannableString.setSpan(strikethroughSpan, 0, originPriceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvOriginPrice.setText(spannableString);
        holder.tvFirstPrice.setText(String.valueOf(goodsEntity.getGoods_price()));
        // Both branches hide ivSelectedTips; the selection is shown only by text colour and
        // background.
        if (currentPosition == position) {
            holder.ivSelectedTips.setVisibility(View.GONE);
            holder.tvFirstPrice.setTextColor(Color.parseColor("#FFFFFF"));
            holder.tvRmbSymbol.setTextColor(Color.parseColor("#FFFFFF"));
            holder.tvOriginPrice.setTextColor(Color.parseColor("#FFFFFF"));
            holder.tvVipName.setTextColor(Color.parseColor("#FFFFFF"));
            holder.itemContainer.setBackgroundResource(R.drawable.huiyuan_bg_sel);
        } else {
            holder.ivSelectedTips.setVisibility(View.GONE);
            holder.tvFirstPrice.setTextColor(Color.parseColor("#4F4F4F"));
            holder.tvRmbSymbol.setTextColor(Color.parseColor("#4F4F4F"));
            holder.tvOriginPrice.setTextColor(Color.parseColor("#4F4F4F"));
            holder.tvVipName.setTextColor(Color.parseColor("#4F4F4F"));
            holder.itemContainer.setBackgroundResource(R.drawable.huiyuan_taocan1_bg_nor1);
        }
        // The listener keeps the position from this bind; setCurrentPosition and refreshData both
        // call notifyDataSetChanged, which rebinds the cards and replaces it.
        holder.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is stored first, so a listener that calls getCurrentPosition
                // already sees the tapped index.
                setCurrentPosition(position);
                if (onItemClick!=null){
                    onItemClick.itemClick(position, goodsEntity);
                }
            }
        });
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Accepts any int; notifyDataSetChanged rebinds all items, so an index outside the list leaves
     * no card highlighted.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
       notifyDataSetChanged();
    }

    /**
     * Keeps the previous currentPosition, so the same index stays highlighted in the new list if
     * the list is long enough.
     */
    public void refreshData(List<GoodsEntity> goodsEntityList){
        this.goodsEntityList = goodsEntityList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return goodsEntityList.size();
    }



    /**
     * Caches the child views of one inflated card so each bind avoids repeated findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        public RelativeLayout itemContainer;
        public TextView tvVipName;
        public TextView tvFirstPrice;
        public TextView tvOriginPrice;
        public TextView ivSelectedTips;
        public TextView tvRmbSymbol ;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemContainer = (RelativeLayout) itemView.findViewById(R.id.itemContainer);
            tvVipName = (TextView) itemView.findViewById(R.id.tvVipName);
            tvFirstPrice = (TextView) itemView.findViewById(R.id.tvFirstPrice);
            tvOriginPrice = (TextView) itemView.findViewById(R.id.tvOriginPrice);
            ivSelectedTips = (TextView) itemView.findViewById(R.id.ivSelectedTips);
            tvRmbSymbol = (TextView) itemView.findViewById(R.id.tvRmbSymbol);
        }
    }
}
