/*
 * A Room DAO for the two tables. getOne returns a list of at most one row, which is empty when
 * FamousBean has no rows.
 */
package com.zaltabex.room;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ListenerDao {

    /**
     * 随机取一条名言
     */
    @Query("SELECT * FROM FamousBean ORDER BY RANDOM() LIMIT 1")
    List<FamousBean> getOne();

    /**
     * 按分类取壁纸
     */
    @Query("SELECT * FROM NewWallPaperBean WHERE field1 = :type")
    List<NewWallPaperBean> getWallPaperClassifyList(String type);
}
