/*
 * Holds one string, type, and carries it between Android components as a Parcelable. writeToParcel
 * writes that string, the Parcel constructor reads it back, and CREATOR hands that constructor to
 * the framework.
 */
package com.zaltabex.lib_data.entity.key;

import android.os.Parcel;
import android.os.Parcelable;

public class AdjiliEntity implements Parcelable {

    private String type;

    @Override
    public int describeContents() {
        return 0;
    }

    public AdjiliEntity(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the reads in the Parcel constructor, so any added field
        // goes in the same position in both.
        dest.writeString(this.type);
    }

    protected AdjiliEntity(Parcel in) {
        this.type = in.readString();
    }

    public static final Parcelable.Creator<AdjiliEntity> CREATOR = new Parcelable.Creator<AdjiliEntity>() {
        @Override
        public AdjiliEntity createFromParcel(Parcel source) {
            return new AdjiliEntity(source);
        }

        @Override
        public AdjiliEntity[] newArray(int size) {
            return new AdjiliEntity[size];
        }
    };

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
