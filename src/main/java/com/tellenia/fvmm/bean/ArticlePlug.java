/*
 * Holds one record linking an article to a plug-in: several ids, a type, a position, a tenant id,
 * and creation and update times. It implements Parcelable. The constructor and writeToParcel
 * exchange all eight fields, so a Parcel round trip reproduces the whole object.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ArticlePlug implements Parcelable {
    private int cms_article_id;
    private long create_time;
    private int id;
    private int plug_in_id;
    private int plug_in_type;
    private int position;
    private int tenantid;
    private long update_time;

    /**
     * Reads six ints and two longs in write order: cms_article_id, create_time, id, plug_in_id,
     * plug_in_type, position, tenantid, update_time. Parcel values carry no names, so reading
     * create_time with readInt, or moving it, would misplace every value after it.
     */
    protected ArticlePlug(Parcel in) {
        cms_article_id = in.readInt();
        create_time = in.readLong();
        id = in.readInt();
        plug_in_id = in.readInt();
        plug_in_type = in.readInt();
        position = in.readInt();
        tenantid = in.readInt();
        update_time = in.readLong();
    }

    /**
     * CREATOR is the static field Android uses to rebuild instances; it delegates to the protected
     * constructor.
     */
    public static final Creator<ArticlePlug> CREATOR = new Creator<ArticlePlug>() {
        @Override
        public ArticlePlug createFromParcel(Parcel in) {
            return new ArticlePlug(in);
        }

        @Override
        public ArticlePlug[] newArray(int size) {
            return new ArticlePlug[size];
        }
    };

    public int getCms_article_id() {
        return cms_article_id;
    }

    public void setCms_article_id(int cms_article_id) {
        this.cms_article_id = cms_article_id;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPlug_in_id() {
        return plug_in_id;
    }

    public void setPlug_in_id(int plug_in_id) {
        this.plug_in_id = plug_in_id;
    }

    public int getPlug_in_type() {
        return plug_in_type;
    }

    public void setPlug_in_type(int plug_in_type) {
        this.plug_in_type = plug_in_type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getTenantid() {
        return tenantid;
    }

    public void setTenantid(int tenantid) {
        this.tenantid = tenantid;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the constructor reads them. A field added to the class needs
     * matching lines at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cms_article_id);
        dest.writeLong(create_time);
        dest.writeInt(id);
        dest.writeInt(plug_in_id);
        dest.writeInt(plug_in_type);
        dest.writeInt(position);
        dest.writeInt(tenantid);
        dest.writeLong(update_time);
    }
}
