/*
 * One message: an id, type, status, text, head image, a long time and a ParamsBean of extra
 * values. status is the only top-level field with a setter, so a holder can change it in place. In
 * ParamsBean, only tel and user_status can be changed. ParamsBean nests a CrmUserTypeBean, whose
 * code and name can also be set.
 */
package com.tellenia.fvmm.bean;

public class MessageItem {

    private int msg_id;
    private int type;
    private int status;
    private String content;
    private String head_img;
    /**
     * A long, so time values past the int range fit; this class does not fix its unit.
     */
    private long time;
    private ParamsBean params;

    public int getMsg_id() {
        return msg_id;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Changes this instance only, so any list that holds the same object sees the new status.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public String getHead_img() {
        return head_img;
    }

    public long getTime() {
        return time;
    }

    public ParamsBean getParams() {
        return params;
    }

    public static class ParamsBean {

        private String name;
        /**
         * cms_project_id, cms_building_id, crm_user_id, clueId and wx_user_id are all int, so
         * passing the wrong one still compiles.
         */
        private int cms_project_id;
        private int cms_building_id;
        private int crm_user_id;
        private int clueId;
        private int wx_user_id;
        private String tel;
        private int user_status;
        /**
         * This nested object stays null until it is set, so check it before reading its code or
         * name.
         */
        private CrmUserTypeBean crm_user_type;

        public String getName() {
            return name;
        }

        public int getCms_project_id() {
            return cms_project_id;
        }

        public int getCms_building_id() {
            return cms_building_id;
        }

        public int getCrm_user_id() {
            return crm_user_id;
        }

        public int getClueId() {
            return clueId;
        }

        public int getWx_user_id() {
            return wx_user_id;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public int getUser_status() {
            return user_status;
        }

        public void setUser_status(int user_status) {
            this.user_status = user_status;
        }

        public CrmUserTypeBean getCrm_user_type() {
            return crm_user_type;
        }
    }
}
