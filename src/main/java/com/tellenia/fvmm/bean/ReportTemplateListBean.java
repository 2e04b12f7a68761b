/*
 * Carries one report template entry made of six strings (id, name, url, bed, style and type) and
 * lets it cross Android component boundaries as a Parcelable. The three public constructors fill
 * growing subsets of the fields and leave the rest null. The Parcel constructor and writeToParcel
 * move all six fields in one fixed order.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 模板列表
 */
public class ReportTemplateListBean implements Parcelable {
    // 模板id
    private String model_id;
    // 模板名字
    private String name;
    // 模板url
    private String url;

    private String bed;
    // 模板样式
    private String style;
    // 模板类型
    private String type;

    /**
     * Leaves name, bed, style and type null, which still parcels because Parcel.writeString and
     * readString carry null through.
     */
    public ReportTemplateListBean(String model_id, String url) {
        this.model_id = model_id;
        this.url = url;
    }

    public ReportTemplateListBean(String model_id, String url, String type) {
        this.model_id = model_id;
        this.url = url;
        this.type = type;
    }

    public ReportTemplateListBean(String model_id, String name, String url, String bed, String style, String type) {
        this.model_id = model_id;
        this.name = name;
        this.url = url;
        this.bed = bed;
        this.style = style;
        this.type = type;
    }

    /**
     * Reads the six strings in exactly the order writeToParcel writes them. Reordering one side
     * without the other shifts each value into the wrong field, so that name, for example, comes
     * back in model_id.
     */
    protected ReportTemplateListBean(Parcel in) {
        model_id = in.readString();
        name = in.readString();
        url = in.readString();
        bed = in.readString();
        style = in.readString();
        type = in.readString();
    }


    public String getModel_id() {
        return model_id;
    }

    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBed() {
        return bed;
    }

    public void setBed(String bed) {
        this.bed = bed;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild instances from a
     * Parcel, so the name and the static modifier must stay.
     */
    public static final Creator<ReportTemplateListBean> CREATOR = new Creator<ReportTemplateListBean>() {
        @Override
        public ReportTemplateListBean createFromParcel(Parcel in) {
            return new ReportTemplateListBean(in);
        }

        @Override
        public ReportTemplateListBean[] newArray(int size) {
            return new ReportTemplateListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(model_id);
        dest.writeString(name);
        dest.writeString(url);
        dest.writeString(bed);
        dest.writeString(style);
        dest.writeString(type);
    }
}
