/*
 * Wraps mipmap resource IDs in BkEntity objects and builds them into lists, using three fixed sets
 * chosen by a size code. getBkData creates a new list on each call, so a caller that changes it
 * does not affect lists returned to other callers.
 */
package com.zaltabex.libbasecoreui.entity;

import com.zaltabex.libbasecoreui.R;

import java.util.ArrayList;
import java.util.List;

public class BkEntity {

    /**
     * A public, mutable field holding a resource ID, read directly by users of the entity.
     */
    public int bkRes;

    public BkEntity(int bkRes) {
        this.bkRes = bkRes;
    }

    public static List<BkEntity> getBkData(int bkSize) {
        List<BkEntity> bkEntityList = new ArrayList<>();
        // Codes 0, 1 and 2 select the xiao, zhong and da sets. Each list has five entries: the _5
        // image first, then _1 to _4. For example, getBkData(1) gives zhong_5, zhong_1, zhong_2,
        // zhong_3, zhong_4. Any other value, negative ones included, returns an empty list, not
        // null.
        if (bkSize == 0) {
            bkEntityList.add(new BkEntity(R.mipmap.biankuang_xiao_5));
            bkEntityList.add(new BkEntity(R.mipmap.biankuang_xiao_1));
            bkEntityList.add(new BkEntity(R.mipmap.biankuang_xiao_2));
            bkEntityList.add(new BkEntity(R.mipmap.biankuang_xiao_3));
            bkEntityList.add(new BkEntity(R.mipmap.biankuang_xiao_4));
        } else if (bkSize == 1) {
            bkEntityList.add(new BkEntity(R.mipmap.biankuang_zhong_5));
            bkEntityList.add(new BkEntity(R.mipmap.biankuang_zhong_1));
            bkEntityList.add(new BkEntity(R.mipmap.biankuang_zhong_2));
            bkEntityList.add(new BkEntity(R.mipmap.biankuang_zhong_3));
            bkEntityList.add(new BkEntity(R.mipmap.biankuang_zhong_4));
        } else if (bkSize == 2) {
            bkEntityList.add(new BkEntity(R.mipmap.biankuang_da_5));
            bkEntityList.add(new BkEntity(R.mipmap.biankuang_da_1));
            bkEntityList.add(new BkEntity(R.mipmap.biankuang_da_2));
            bkEntityList.add(new BkEntity(R.mipmap.biankuang_da_3));
            bkEntityList.add(new BkEntity(R.mipmap.biankuang_da_4));
        }

        return bkEntityList;
    }

}
