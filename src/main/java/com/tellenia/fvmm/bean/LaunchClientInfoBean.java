/*
 * Bundles the identifiers for opening a client detail view (id, clueId, wxId, tel) together with
 * where the launch came from. Four constructors fill different subsets. Any field a constructor
 * skips keeps its default: -1 for mFromPage and itemPosition, 0 for the other ints and false for
 * the booleans. id, clueId, wxId, flag, tab and mFromPage have no setters, so they are fixed once
 * the object is built.
 */
package com.tellenia.fvmm.bean;

public class LaunchClientInfoBean {
    /**
     * 启动跳过来的页面
     */
    private int mFromPage = -1;
    /**
     * item的孩子的position
     */
    private int itemPosition = -1;

    private int id;
    private int clueId;
    private int wxId;
    private String tel;

    /**
     * 名片详情跳过来时，需要这个flag区分，从第几页跳过来的
     */
    private int flag;

    private int tab;
    private int user_status;
    private int crmUserId;
    private boolean isCrmUserTypeNull;


    private boolean isOpenClientInfoPage;//是否打开客户详情页面，true打开,false不打开

    public LaunchClientInfoBean(int mFromPage, int id, int clueId, int wxId, String tel) {
        this.mFromPage = mFromPage;
        this.id = id;
        this.clueId = clueId;
        this.wxId = wxId;
        this.tel = tel;
    }

    /**
     * Same as the five-argument constructor, but it also records itemPosition instead of leaving
     * it at -1.
     */
    public LaunchClientInfoBean(int mFromPage, int id, int clueId, int wxId, String tel, int itemPosition) {
        this.mFromPage = mFromPage;
        this.id = id;
        this.clueId = clueId;
        this.wxId = wxId;
        this.tel = tel;
        this.itemPosition = itemPosition;
    }

    /**
     * Leaves mFromPage and itemPosition at -1, and flag and tab at 0.
     */
    public LaunchClientInfoBean(int id, int clueId, int wxId, String tel) {
        this.id = id;
        this.clueId = clueId;
        this.wxId = wxId;
        this.tel = tel;
    }

    /**
     * The only constructor that sets flag and tab; mFromPage and itemPosition stay at -1.
     */
    public LaunchClientInfoBean(int id, int clueId, int wxId, String tel, int flag, int tab) {
        this.id = id;
        this.clueId = clueId;
        this.wxId = wxId;
        this.tel = tel;
        this.flag = flag;
        this.tab = tab;
    }

    public int getId() {
        return id;
    }

    public int getClueId() {
        return clueId;
    }

    public int getWxId() {
        return wxId;
    }

    public int getFlag() {
        return flag;
    }

    public int getTab() {
        return tab;
    }

    public int getFromPage() {
        return mFromPage;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTel() {
        return tel;
    }

    public void setUser_status(int user_status) {
        this.user_status = user_status;
    }

    public int getUser_status() {
        return user_status;
    }


    public void setCrmUserId(int crmUserId) {
        this.crmUserId = crmUserId;
    }

    public int getCrmUserId() {
        return crmUserId;
    }

    /**
     * The setter and getter names drop the field's "is" prefix, so bean-style tools see this
     * property as crmUserTypeNull.
     */
    public void setCrmUserTypeNull(boolean crmUserTypeNull) {
        isCrmUserTypeNull = crmUserTypeNull;
    }

    public boolean isCrmUserTypeNull() {
        return isCrmUserTypeNull;
    }

    public void setOpenClientInfoPage(boolean openClientInfoPage) {
        isOpenClientInfoPage = openClientInfoPage;
    }

    public boolean isOpenClientInfoPage() {
        return isOpenClientInfoPage;
    }
}
