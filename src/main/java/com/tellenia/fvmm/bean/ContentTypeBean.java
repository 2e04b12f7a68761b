/*
 * Content type entry that can travel between Android components as a Parcelable. writeToParcel
 * flattens its four fields, and the Parcel constructor, reached through CREATOR, reads them back
 * in the same order.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ContentTypeBean implements Parcelable {

    private int id;
    private String name;
    private String content;
    private boolean checked;

    /**
     * Leaves content null and checked false; among the constructors, only the Parcel one fills
     * content.
     */
    public ContentTypeBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them; reordering either side alone
     * scrambles the values.
     */
    protected ContentTypeBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        content = in.readString();
        // checked travels as one byte, and any nonzero byte reads back as true.
        checked = in.readByte() != 0;
    }

    public static final Creator<ContentTypeBean> CREATOR = new Creator<ContentTypeBean>() {
        @Override
        public ContentTypeBean createFromParcel(Parcel in) {
            return new ContentTypeBean(in);
        }

        @Override
        public ContentTypeBean[] newArray(int size) {
            return new ContentTypeBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(content);
        // The boolean is packed as a byte: true is written as 1 and false as 0.
        dest.writeByte((byte) (checked ? 1 : 0));
    }
}
