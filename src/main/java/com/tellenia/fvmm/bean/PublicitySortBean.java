/*
 * Holds one category node in a tree: child lists nested nodes of the same type, while parent_id
 * and level are plain ints kept alongside. Only getters are declared, with no constructor or
 * setters, and several are named differently from their fields: getSortChilds returns child,
 * getSortName returns name and getSortId returns id.
 */
package com.tellenia.fvmm.bean;

import java.util.List;

/**
 * Description : 宣传画分类数据bean
 */
public class PublicitySortBean {

    private long create_time;
    private int id;
    private int is_enable;
    private int level;
    private String name;
    private int order_by;
    private int parent_id;
    private int tenantid;
    private String title;
    private long update_time;
    private List<PublicitySortBean> child;

    /**
     * Returns the stored list itself, or null if it was never filled. This class places no limit
     * on how deep the nesting goes.
     */
    public List<PublicitySortBean> getSortChilds() {
        return child;
    }

    public String getSortName() {
        return name;
    }

    public int getSortId(){
        return id;
    }

    public long getCreateTime() {
        return create_time;
    }

    public int getIsEnable() {
        return is_enable;
    }

    public int getSortLevel() {
        return level;
    }

    public int getOrderBy() {
        return order_by;
    }

    public int getParentId() {
        return parent_id;
    }

    public int getSortTenantid() {
        return tenantid;
    }

    public String getSortTitle() {
        return title;
    }

    public long getUpdateTime() {
        return update_time;
    }
}
