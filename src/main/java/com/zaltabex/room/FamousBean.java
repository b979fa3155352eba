/*
 * A Room entity mapped to the FamousBean table. ListenerDao_Impl fills it through its setters
 * column by column, and sentence and name stay null when the stored column is NULL.
 */
package com.zaltabex.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 名言：一句话和说这句话的人。
 */
@Entity
public class FamousBean {
    /**
     * With autoGenerate, an id left at 0 lets SQLite assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String sentence;

    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSentence() {
        return sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
