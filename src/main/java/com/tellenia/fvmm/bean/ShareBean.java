/*
 * Gathers the ids and types needed to share a video or article: content id, detail type and id,
 * mother detail id and type, a title, and share and path type codes. Two constructors copy these
 * values from a PhotosListBean or a CaseVRBean and read most of the ids from the nested cms
 * content. No constructor sets shareType or pathType, so those two change only through their
 * setters.
 */
package com.tellenia.fvmm.bean;

/**
 * 视频、文章（图片）
 */

public class ShareBean {
    // 分享类型
    private int shareType;
    // 内容id
    private int contentId;
    // 详情类型
    private int detailType;
    // 详情id
    private int detailId;

    // 母视频id
    private int motherDetailId;
    // 母视频类型
    private int motherDetailType;

    //课程标题
    private String title;

    private int pathType;

    public ShareBean() {
    }

    /**
     * A null bean leaves every int at 0 and the title null. A missing cms content zeroes
     * contentId, detailType and detailId, while the mother fields still come from the bean's own
     * detail id and type. For example, a photo with detail id 12 and no content yields detailId 0
     * and motherDetailId 12.
     */
    public ShareBean(PhotosListBean bean) {
        if (bean != null) {
            PhotosListBean.CmsContentBean cmsContentBean = bean.getCms_content();
            this.setContentId(cmsContentBean != null ? cmsContentBean.getId() : 0);
            this.setDetailType(cmsContentBean != null ? cmsContentBean.getDetail_type() : 0);
            this.setDetailId(cmsContentBean != null ? cmsContentBean.getDetail_id() : 0);
            this.setTitle(bean.getName());
            this.setMotherDetailId(bean.getDetail_id());
            this.setMotherDetailType(bean.getDetail_type());
        }
    }

    /**
     * Unlike the photo constructor, this one leaves motherDetailId and motherDetailType at 0. It
     * also sets the title before the content fields.
     */
    public ShareBean(CaseVRBean caseVRBean) {
        if (caseVRBean != null) {
            this.setTitle(caseVRBean.getName());
            CaseVRBean.CmsContentBean cmsContentBean = caseVRBean.getCms_content();
            this.setContentId(cmsContentBean != null ? cmsContentBean.getId() : 0);
            this.setDetailType(cmsContentBean != null ? cmsContentBean.getDetail_type() : 0);
            this.setDetailId(cmsContentBean != null ? cmsContentBean.getDetail_id() : 0);
        }
    }
    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }


    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public int getDetailId() {
        return detailId;
    }

    public void setDetailId(int detailId) {
        this.detailId = detailId;
    }

    public int getDetailType() {
        return detailType;
    }

    public void setDetailType(int detailType) {
        this.detailType = detailType;
    }

    public int getMotherDetailId() {
        return motherDetailId;
    }

    public void setMotherDetailId(int motherDetailId) {
        this.motherDetailId = motherDetailId;
    }

    public int getMotherDetailType() {
        return motherDetailType;
    }

    public void setMotherDetailType(int motherDetailType) {
        this.motherDetailType = motherDetailType;
    }
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public int getPathType() {
        return pathType;
    }

    public void setPathType(int pathType) {
        this.pathType = pathType;
    }
}
