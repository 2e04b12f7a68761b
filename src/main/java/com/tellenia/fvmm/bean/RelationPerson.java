/*
 * Represents one node of a person relationship tree, with an id, a display nickname, a link to its
 * parent through parent_id and an int select value. It implements Parcelable: writeToParcel writes
 * the five fields in order, and the protected constructor, used by CREATOR, reads them back in
 * that same order.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RelationPerson implements Parcelable {

    private String all_node_id;/*关系树结构*/
    private int id;/*数据id*/
    private String nickname;/*名称*/
    private int parent_id;/*根节点父节点为0*/
    /**
     * select is parcelled like the other fields, so a value set before the object is passed along
     * survives the trip.
     */
    private int select;
    /**
     * The reads run string, int, string, int, int, matching writeToParcel. Changing the order on
     * one side alone assigns every later value to the wrong field.
     */
    protected RelationPerson(Parcel in) {
        all_node_id = in.readString();
        id = in.readInt();
        nickname = in.readString();
        parent_id = in.readInt();
        select = in.readInt();
    }

    public static final Creator<RelationPerson> CREATOR = new Creator<RelationPerson>() {
        @Override
        public RelationPerson createFromParcel(Parcel in) {
            return new RelationPerson(in);
        }

        @Override
        public RelationPerson[] newArray(int size) {
            return new RelationPerson[size];
        }
    };

    public String getAll_node_id() {
        return all_node_id;
    }

    public void setAll_node_id(String all_node_id) {
        this.all_node_id = all_node_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    @Override
    public int describeContents() {
        // Returning 0 signals that no file descriptors are among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(all_node_id);
        dest.writeInt(id);
        dest.writeString(nickname);
        dest.writeInt(parent_id);
        dest.writeInt(select);
    }
}
