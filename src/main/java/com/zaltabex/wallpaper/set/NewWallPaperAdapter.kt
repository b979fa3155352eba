/*
 * Binds NewWallPaperBean rows into RecyclerView items. Each row's image is loaded with Glide into
 * the item's ImageView, so scrolling loads images lazily per visible item.
 */
package com.zaltabex.wallpaper.set

import android.content.Context

import com.zaltabex.module_home.R
import com.zaltabex.room.NewWallPaperBean
import com.jin_mo.custom.adapter.find_id.RVBaseAdapter
import com.jin_mo.custom.adapter.find_id.RVBaseViewHolder

class NewWallPaperAdapter(mList: List<NewWallPaperBean>, val context: Context) :
    RVBaseAdapter<NewWallPaperBean>(mList) {

    override fun bindLayoutId(): Int {
        return R.layout.dadapter_wallpaper
    }

    override fun convert(
        holder: RVBaseViewHolder,
        mList: List<NewWallPaperBean>,
        t: NewWallPaperBean,
        position: Int
    ) {
        // field2 is the image source. The same drawable fills both fallback slots, so a missing or
        // failed image looks the same as one still loading.
        holder.setImageFromGlide(R.id.iv_adapter_wallpaper,t.field2,R.mipmap.aa_bizhi_wu,R.mipmap.aa_bizhi_wu)
    }
}
