/*
 * Holds one user's account record (department, post, role, ids, contact fields, password and
 * tenant) as a mutable bean that Android can flatten into a Parcel. writeToParcel writes the
 * thirteen fields in a fixed order, and the protected Parcel constructor reads them back in that
 * same order. CREATOR calls that constructor whenever the platform rebuilds an instance. Getters
 * and setters only read and assign fields, and nothing is validated or derived.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfoById implements Parcelable {

    private int com_dept_id;
    private String com_post;
    private int com_role_id;
    private String com_role_name;
    private int com_user_id;
    private long create_time;
    private int id;
    private String ids;
    private String memo;
    private String mobile;
    private String name;
    private String password;
    private int tenantid;

    /**
     * This is the only constructor, so every instance is built from a Parcel. Each read must match
     * the type and position of its write in writeToParcel. For example, create_time is the sixth
     * value and is read as a long. Swapping any two reads would shift every later field.
     */
    protected UserInfoById(Parcel in) {
        com_dept_id = in.readInt();
        com_post = in.readString();
        com_role_id = in.readInt();
        com_role_name = in.readString();
        com_user_id = in.readInt();
        create_time = in.readLong();
        id = in.readInt();
        ids = in.readString();
        memo = in.readString();
        mobile = in.readString();
        name = in.readString();
        password = in.readString();
        tenantid = in.readInt();
    }

    /**
     * Parcelable requires this object. createFromParcel delegates to the Parcel constructor, and
     * newArray returns an array of the given size filled with nulls.
     */
    public static final Creator<UserInfoById> CREATOR = new Creator<UserInfoById>() {
        @Override
        public UserInfoById createFromParcel(Parcel in) {
            return new UserInfoById(in);
        }

        @Override
        public UserInfoById[] newArray(int size) {
            return new UserInfoById[size];
        }
    };

    public int getCom_dept_id() {
        return com_dept_id;
    }

    public void setCom_dept_id(int com_dept_id) {
        this.com_dept_id = com_dept_id;
    }

    public String getCom_post() {
        return com_post;
    }

    public void setCom_post(String com_post) {
        this.com_post = com_post;
    }

    public int getCom_role_id() {
        return com_role_id;
    }

    public void setCom_role_id(int com_role_id) {
        this.com_role_id = com_role_id;
    }

    public String getCom_role_name() {
        return com_role_name;
    }

    public void setCom_role_name(String com_role_name) {
        this.com_role_name = com_role_name;
    }

    public int getCom_user_id() {
        return com_user_id;
    }

    public void setCom_user_id(int com_user_id) {
        this.com_user_id = com_user_id;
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

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getTenantid() {
        return tenantid;
    }

    public void setTenantid(int tenantid) {
        this.tenantid = tenantid;
    }

    /**
     * Returns 0 because no field is a file descriptor that needs special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the same order the Parcel constructor reads, and flags is not consulted. String
     * fields may be null and come back null. The int and long fields always carry a value, which
     * is 0 if it was never set.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(com_dept_id);
        dest.writeString(com_post);
        dest.writeInt(com_role_id);
        dest.writeString(com_role_name);
        dest.writeInt(com_user_id);
        dest.writeLong(create_time);
        dest.writeInt(id);
        dest.writeString(ids);
        dest.writeString(memo);
        dest.writeString(mobile);
        dest.writeString(name);
        dest.writeString(password);
        dest.writeInt(tenantid);
    }
}
