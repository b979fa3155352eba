/*
 * A Room entity for the NewWallPaperBean table. field1 is what ListenerDao's category query
 * matches, and field2 is stored raw but read back through WallPaperServer.url.
 */
package com.zaltabex.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.zaltabex.wallpaper.WallPaperServer;

/**
 * 壁纸：field1 是分类（tuijian、zhuping、ins feng、zitu），field2 是图片地址。
 */
@Entity
public class NewWallPaperBean {
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String field1;

    private String field2;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getField1() {
        return field1;
    }

    public void setField1(String field1) {
        this.field1 = field1;
    }

    /**
     * The picture's address as the app fetches it (see WallPaperServer).
     */
    public String getField2() {
        // The address is rewritten on every call, because url reads the system property each time,
        // so a changed server applies to rows already loaded; setField2 stores the raw value.
        return WallPaperServer.url(field2);
    }

    public void setField2(String field2) {
        this.field2 = field2;
    }
}
