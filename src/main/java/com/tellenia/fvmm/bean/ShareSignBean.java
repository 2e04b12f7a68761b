/*
 * Pairs a ShareDataBean with a VeinBean of four int ids (browse, share, task and authorization)
 * and exposes both through plain accessors. Either one may be null until it is set.
 */
package com.tellenia.fvmm.bean;

public class ShareSignBean
{
    /**
     * share_info and vein each hold their own browse_id and share_id, and nothing in this class
     * keeps the two in step.
     */
    private ShareDataBean share_info;
    private VeinBean vein;

    public VeinBean getVein()
    {
        return vein;
    }

    public void setVein(VeinBean vein)
    {
        this.vein = vein;
    }

    public ShareDataBean getShare_info()
    {
        return share_info;
    }

    public void setShare_info(ShareDataBean share_info)
    {
        this.share_info = share_info;
    }

    /**
     * A static nested class, so its instances exist without an enclosing ShareSignBean. Its ids
     * stay 0 until set, and unlike share_info it is not Parcelable.
     */
    public static class VeinBean
    {
        //浏览id
        private int browse_id;
        //分享id
        private int share_id;
        //任务id
        private int task_id;
        //授权id
        private int vein_id;

        public int getBrowse_id()
        {
            return browse_id;
        }

        public void setBrowse_id(int browse_id)
        {
            this.browse_id = browse_id;
        }

        public int getShare_id()
        {
            return share_id;
        }

        public void setShare_id(int share_id)
        {
            this.share_id = share_id;
        }

        public int getVein_id()
        {
            return vein_id;
        }

        public void setVein_id(int vein_id)
        {
            this.vein_id = vein_id;
        }

        public int getTask_id()
        {
            return task_id;
        }

        public void setTask_id(int task_id)
        {
            this.task_id = task_id;
        }
    }
}
