/*
 * Holds the ids, phone number and user status of a member or customer row, annotated for Gson so
 * that either the snake case or camel case key is read. The status lives in crm_user_type's code
 * when that object exists, and otherwise in xx_user_status.
 */
package com.tellenia.fvmm.bean;

import com.google.gson.annotations.SerializedName;

public class RowBaseBean
{
    // 成员，客户 的 id
    @SerializedName(value = "crm_user_id", alternate = "crmUserId")
    private int crm_user_id;

    // 没有 crm_user_type 时使用的用户状态
    private int xx_user_status;
    // 用户类型
    private CrmUserTypeBean crm_user_type;

    // 手机
    private String tel;
    // 客户id
    @SerializedName(value = "wx_user_id", alternate = { "crm_wx_user_id", "wxUserId" })
    private int wx_user_id;

    public RowBaseBean()
    {
    }

    public void setUser_status(int user_status)
    {
        if (crm_user_type != null)
        {
            crm_user_type.setCode(user_status);
        }
        else
        {
            this.xx_user_status = user_status;
        }
    }

    /**
     * Refreshes the local copy from crm_user_type first. For example, status 3 set with no type,
     * followed by attaching a type with code 5, returns 5 and overwrites the 3.
     */
    public int getUser_status()
    {
        if (crm_user_type != null)
        {
            xx_user_status = crm_user_type.getCode();
        }
        return xx_user_status;
    }

    public void setCrm_user_type(CrmUserTypeBean crm_user_type)
    {
        this.crm_user_type = crm_user_type;
    }

    public CrmUserTypeBean getCrm_user_type()
    {
        return crm_user_type;
    }

    public int getCrm_user_id()
    {
        return crm_user_id;
    }

    public void setCrm_user_id(int crm_user_id)
    {
        this.crm_user_id = crm_user_id;
    }

    public void setTel(String tel)
    {
        this.tel = tel;
    }

    public String getTel()
    {
        return tel;
    }

    public void setWx_user_id(int wx_user_id)
    {
        this.wx_user_id = wx_user_id;
    }

    public int getWx_user_id()
    {
        return wx_user_id;
    }

    /**
     * Ignored when crm_user_type is null, since the name has no field of its own in this class.
     */
    public void setCrmUserTypeName(String crmUserTypeName)
    {
        if (crm_user_type != null)
        {
            crm_user_type.setName(crmUserTypeName);
        }
    }
}
