/*
 * Bundles an article id, a read record id, a customer id string, a task log id and an enable flag.
 * The constructor sets four of them. read_record_id starts at 0 and changes only through its
 * setter.
 */
package com.tellenia.fvmm.bean;

public class ShareDataTaskParam
{
    //文章id
    private int cms_article_id;
    //浏览id
    private int read_record_id = 0;

    //客户id
    private String wx_user_id;
    //任务id
    private int task_log_id;
    //是否启用
    private int is_enable;

    /**
     * Takes wx_user_id as a String and is_enable as a plain int and stores both as given.
     * read_record_id is not a parameter.
     */
    public ShareDataTaskParam(int cms_article_id, String wx_user_id, int task_log_id,
                              int is_enable)
    {
        this.cms_article_id = cms_article_id;
        this.wx_user_id = wx_user_id;
        this.task_log_id = task_log_id;
        this.is_enable = is_enable;
    }

    public int getCms_article_id()
    {
        return cms_article_id;
    }

    public void setCms_article_id(int cms_article_id)
    {
        this.cms_article_id = cms_article_id;
    }

    public int getRead_record_id()
    {
        return read_record_id;
    }

    /**
     * The only way to change read_record_id from its initial 0.
     */
    public void setRead_record_id(int read_record_id)
    {
        this.read_record_id = read_record_id;
    }

    public String getWx_user_id()
    {
        return wx_user_id;
    }

    public void setWx_user_id(String wx_user_id)
    {
        this.wx_user_id = wx_user_id;
    }

    public int getTask_log_id()
    {
        return task_log_id;
    }

    public void setTask_log_id(int task_log_id)
    {
        this.task_log_id = task_log_id;
    }

    public int getIs_enable()
    {
        return is_enable;
    }

    public void setIs_enable(int is_enable)
    {
        this.is_enable = is_enable;
    }
}
