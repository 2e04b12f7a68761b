/*
 * Carries a set of aggregated counts, two rates and two names as an Android Parcelable so the
 * object can travel inside a Parcel. writeToParcel writes all sixteen fields in a fixed order, and
 * the Parcel constructor reads them back in that same order. CREATOR is the static entry point
 * Android uses to rebuild an instance or an array of instances from a Parcel. The getters and
 * setters only read and overwrite fields, with no checks or derived values.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PerformData implements Parcelable {
    //累计浏览时长
    private int bring_browse_time;
    //累计浏览人数
    private int bring_browse_user;
    //累计表单获客数量
    private int bring_form_num;
    //累计投放数量
    private int bring_share_num;
    private int bring_total_browse_user;
    //累计转发数量
    private int bring_total_share_num;
    private String com_dept_name;
    private String com_user_name;
    private int dept_num;
    /**
     * Both rates are doubles and are parceled with writeDouble/readDouble, so no precision is lost
     * in transit; no range such as 0 to 1 or 0 to 100 is enforced here.
     */
    private double execute_rate;
    private double finish_rate;
    private int remove_duplicate_browse_user;
    private int remove_duplicate_share_user;
    private int task_send_id;
    private int tenantid;
    private int user_num;

    /**
     * Reads fields in exactly the order writeToParcel writes them: six ints, two strings, one int,
     * two doubles, then five ints. Parcel data is positional with no field tags, so adding,
     * removing or reordering a field on one side shifts every later value; swapping the two
     * readString lines, for example, would put com_user_name into com_dept_name.
     */
    protected PerformData(Parcel in) {
        bring_browse_time = in.readInt();
        bring_browse_user = in.readInt();
        bring_form_num = in.readInt();
        bring_share_num = in.readInt();
        bring_total_browse_user = in.readInt();
        bring_total_share_num = in.readInt();
        // readString returns null when null was written, so both names can be null after
        // unparceling.
        com_dept_name = in.readString();
        com_user_name = in.readString();
        dept_num = in.readInt();
        execute_rate = in.readDouble();
        finish_rate = in.readDouble();
        remove_duplicate_browse_user = in.readInt();
        remove_duplicate_share_user = in.readInt();
        task_send_id = in.readInt();
        tenantid = in.readInt();
        user_num = in.readInt();
    }

    /**
     * Zero declares that the parceled data contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(bring_browse_time);
        dest.writeInt(bring_browse_user);
        dest.writeInt(bring_form_num);
        dest.writeInt(bring_share_num);
        dest.writeInt(bring_total_browse_user);
        dest.writeInt(bring_total_share_num);
        // writeString accepts null, so unset names need no default before parceling.
        dest.writeString(com_dept_name);
        dest.writeString(com_user_name);
        dest.writeInt(dept_num);
        dest.writeDouble(execute_rate);
        dest.writeDouble(finish_rate);
        dest.writeInt(remove_duplicate_browse_user);
        dest.writeInt(remove_duplicate_share_user);
        dest.writeInt(task_send_id);
        dest.writeInt(tenantid);
        dest.writeInt(user_num);
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild Parcelable objects, so this
     * field must keep that exact name and modifiers.
     */
    public static final Creator<PerformData> CREATOR = new Creator<PerformData>() {
        @Override
        public PerformData createFromParcel(Parcel in) {
            return new PerformData(in);
        }

        @Override
        public PerformData[] newArray(int size) {
            return new PerformData[size];
        }
    };

    /**
     * Getters and setters below are plain field access with no validation; changing a value after
     * the object has been parceled does not alter the copy already written.
     */
    public int getBring_browse_time() {
        return bring_browse_time;
    }

    public void setBring_browse_time(int bring_browse_time) {
        this.bring_browse_time = bring_browse_time;
    }

    public int getBring_browse_user() {
        return bring_browse_user;
    }

    public void setBring_browse_user(int bring_browse_user) {
        this.bring_browse_user = bring_browse_user;
    }

    public int getBring_form_num() {
        return bring_form_num;
    }

    public void setBring_form_num(int bring_form_num) {
        this.bring_form_num = bring_form_num;
    }

    public int getBring_share_num() {
        return bring_share_num;
    }

    public void setBring_share_num(int bring_share_num) {
        this.bring_share_num = bring_share_num;
    }

    public int getBring_total_browse_user() {
        return bring_total_browse_user;
    }

    public void setBring_total_browse_user(int bring_total_browse_user) {
        this.bring_total_browse_user = bring_total_browse_user;
    }

    public int getBring_total_share_num() {
        return bring_total_share_num;
    }

    public void setBring_total_share_num(int bring_total_share_num) {
        this.bring_total_share_num = bring_total_share_num;
    }

    public String getCom_dept_name() {
        return com_dept_name;
    }

    public void setCom_dept_name(String com_dept_name) {
        this.com_dept_name = com_dept_name;
    }

    public String getCom_user_name() {
        return com_user_name;
    }

    public void setCom_user_name(String com_user_name) {
        this.com_user_name = com_user_name;
    }

    public int getDept_num() {
        return dept_num;
    }

    public void setDept_num(int dept_num) {
        this.dept_num = dept_num;
    }

    public double getExecute_rate() {
        return execute_rate;
    }

    public void setExecute_rate(double execute_rate) {
        this.execute_rate = execute_rate;
    }

    public double getFinish_rate() {
        return finish_rate;
    }

    public void setFinish_rate(double finish_rate) {
        this.finish_rate = finish_rate;
    }

    public int getRemove_duplicate_browse_user() {
        return remove_duplicate_browse_user;
    }

    public void setRemove_duplicate_browse_user(int remove_duplicate_browse_user) {
        this.remove_duplicate_browse_user = remove_duplicate_browse_user;
    }

    public int getRemove_duplicate_share_user() {
        return remove_duplicate_share_user;
    }

    public void setRemove_duplicate_share_user(int remove_duplicate_share_user) {
        this.remove_duplicate_share_user = remove_duplicate_share_user;
    }

    public int getTask_send_id() {
        return task_send_id;
    }

    public void setTask_send_id(int task_send_id) {
        this.task_send_id = task_send_id;
    }

    public int getTenantid() {
        return tenantid;
    }

    public void setTenantid(int tenantid) {
        this.tenantid = tenantid;
    }

    public int getUser_num() {
        return user_num;
    }

    public void setUser_num(int user_num) {
        this.user_num = user_num;
    }
}
