/*
 * Reads resource.json from assets, parses it with GsonUtils into WallOaoerBeanJson, and copies the
 * array chosen by a category label into a new list of WallPaperBean. Every branch copies the same
 * four fields, c_url, v_url, desc and v_id, from each parsed item into a fresh bean, in the
 * array's order. A label that matches none of the eight cases selects the tuijian array.
 */
package com.zaltabex.wallpaper

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.zaltabex.util.AssetsOpenUtils

/**
 * index is a category label, not a number. It is compared with TextUtils.equals against each case
 * in turn, and the first match wins.
 */
fun getWallPaperList(context: Context,index:String):MutableList<WallPaperBean>{
    // The asset is read and parsed again on every call; nothing here caches the result between
    // calls.
    val inputStream = AssetsOpenUtils.getFileText(context, "resource.json", "utf-8")
    var json = GsonUtils.fromJson(inputStream, WallOaoerBeanJson::class.java)

    val list: MutableList<WallPaperBean> = mutableListOf()
    when {
        // Each label selects one array field of json. The labels do not all match their field
        // names: 个性, for example, reads json.recomand.
        TextUtils.equals(index, "美女") -> {
            json.meinv.forEach {
                // A new bean is created for every item, so the returned list holds WallPaperBean
                // objects distinct from the parsed ones, though the copied field values are
                // shared.
                var bean = WallPaperBean()
                bean.c_url = it.c_url
                bean.v_url = it.v_url
                bean.desc = it.desc
                bean.v_id = it.v_id
                list.add(bean)
            }
        }
        TextUtils.equals(index, "游戏") -> {
            json.youxi.forEach {
                var bean = WallPaperBean()
                bean.c_url = it.c_url
                bean.v_url = it.v_url
                bean.desc = it.desc
                bean.v_id = it.v_id
                list.add(bean)
            }
        }
        TextUtils.equals(index, "明星") -> {
            json.mingxing.forEach {
                var bean = WallPaperBean()
                bean.c_url = it.c_url
                bean.v_url = it.v_url
                bean.desc = it.desc
                bean.v_id = it.v_id
                list.add(bean)
            }
        }
        TextUtils.equals(index, "萌宠") -> {
            json.mengchong.forEach {
                var bean = WallPaperBean()
                bean.c_url = it.c_url
                bean.v_url = it.v_url
                bean.desc = it.desc
                bean.v_id = it.v_id
                list.add(bean)
            }
        }
        TextUtils.equals(index, "风景") -> {
            json.fengjing.forEach {
                var bean = WallPaperBean()
                bean.c_url = it.c_url
                bean.v_url = it.v_url
                bean.desc = it.desc
                bean.v_id = it.v_id
                list.add(bean)
            }
        }
        TextUtils.equals(index, "人物") -> {
            json.renwu.forEach {
                var bean = WallPaperBean()
                bean.c_url = it.c_url
                bean.v_url = it.v_url
                bean.desc = it.desc
                bean.v_id = it.v_id
                list.add(bean)
            }
        }
        TextUtils.equals(index, "植物") -> {
            json.zhiwu.forEach {
                var bean = WallPaperBean()
                bean.c_url = it.c_url
                bean.v_url = it.v_url
                bean.desc = it.desc
                bean.v_id = it.v_id
                list.add(bean)
            }
        }
        TextUtils.equals(index, "个性") -> {
            json.recomand.forEach {
                var bean = WallPaperBean()
                bean.c_url = it.c_url
                bean.v_url = it.v_url
                bean.desc = it.desc
                bean.v_id = it.v_id
                list.add(bean)
            }
        }
        else -> {
            // Default branch: a label such as "abc" matches none of the cases above, so the
            // tuijian entries are returned.
            json.tuijian.forEach {
                var bean = WallPaperBean()
                bean.c_url = it.c_url
                bean.v_url = it.v_url
                bean.desc = it.desc
                bean.v_id = it.v_id
                list.add(bean)
            }
        }
    }
    // The list is newly made on each call and is mutable. It is empty when the chosen array has no
    // items.
    return list
}
