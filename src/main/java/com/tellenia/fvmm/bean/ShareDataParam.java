/*
 * Bundles a content id, the current company user id and a sys string. One constructor sets all
 * three, and getters and setters expose them with no checks.
 */
package com.tellenia.fvmm.bean;

public class ShareDataParam
{
    //文章id
    private int content_id;
    //当前公司用户id
    private int com_user_id;
    private String sys;

    /**
     * Stores sys exactly as passed, null included.
     */
    public ShareDataParam(int content_id, int com_user_id,String sys)
    {
        this.content_id = content_id;
        this.com_user_id = com_user_id;
        this.sys = sys;
    }

    public String getSys()
    {
        return sys;
    }

    public void setSys(String sys)
    {
        this.sys = sys;
    }

    public int getContent_id()
    {
        return content_id;
    }

    public void setContent_id(int content_id)
    {
        this.content_id = content_id;
    }

    public int getCom_user_id()
    {
        return com_user_id;
    }

    public void setCom_user_id(int com_user_id)
    {
        this.com_user_id = com_user_id;
    }
}
