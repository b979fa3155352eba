/*
 * Loads each WallPaperBean's c_url into the cell image through the holder's Glide helper, passing
 * R.mipmap.aa_bizhi_wu for both fallback images.
 */
package com.zaltabex.wallpaper

import android.content.Context
import com.zaltabex.module_home.R
import com.jin_mo.custom.adapter.find_id.RVBaseAdapter
import com.jin_mo.custom.adapter.find_id.RVBaseViewHolder

class WallPaperAdapter: RVBaseAdapter<WallPaperBean> {
    override fun bindLayoutId(): Int {
        return R.layout.dadapter_wallpaper
    }

    override fun convert(holder: RVBaseViewHolder, mList: List<WallPaperBean>, t: WallPaperBean, position: Int) {
        holder.setImageFromGlide(
            R.id.iv_adapter_wallpaper,
            t.c_url,
            R.mipmap.aa_bizhi_wu,
            R.mipmap.aa_bizhi_wu
        )
    }


    /**
     * Kept from the constructor; convert does not read it.
     */
    val context: Context

    constructor(mList: List<com.zaltabex.wallpaper.WallPaperBean>, context: Context) : super(mList){
        this.context = context
    }

}
