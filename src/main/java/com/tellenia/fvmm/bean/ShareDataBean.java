/*
 * Holds what a share action needs: share and browse ids, a WeChat description, icon and title, a
 * direct url, a WeChat jump path, and an int flag for showing the authorization screen. Its only
 * declared constructor reads from a Parcel. writeToParcel writes the same eight fields in the same
 * order, so a Parcel round trip keeps all eight fields.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分享端口信息
 */
public class ShareDataBean implements Parcelable
{
    //分享id
    private int share_id;
    //浏览id
    private int browse_id;
    //微信分享描述
    private String des;
    //微信分享图标url
    private String icon;
    //微信分享标题
    private String title;
    //直链路径
    private String url;
    //微信跳转路径
    private String path;

    // 是否显示授权管理界面
    private int showAuth;

    /**
     * The field order here must match writeToParcel exactly: two ints, five strings, then showAuth
     * as an int at the end. Reading showAuth any earlier would shift the strings.
     */
    protected ShareDataBean(Parcel in)
    {
        share_id = in.readInt();
        browse_id = in.readInt();
        des = in.readString();
        icon = in.readString();
        title = in.readString();
        url = in.readString();
        path = in.readString();
        showAuth = in.readInt();
    }

    public int getShowAuth()
    {
        return showAuth;
    }

    public void setShowAuth(int showAuth)
    {
        this.showAuth = showAuth;
    }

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

    public String getDes()
    {
        return des;
    }

    public void setDes(String des)
    {
        this.des = des;
    }

    public String getIcon()
    {
        return icon;
    }

    public void setIcon(String icon)
    {
        this.icon = icon;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getUrl()
    {
        return url;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public String getPath()
    {
        return path;
    }

    public void setPath(String path)
    {
        this.path = path;
    }

    /**
     * No field holds a file descriptor, so the content flags are 0.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(share_id);
        dest.writeInt(browse_id);
        dest.writeString(des);
        dest.writeString(icon);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(path);
        dest.writeInt(showAuth);
    }

    /**
     * Declared after the methods, but as a static field it is still the one Android looks up by
     * the name CREATOR. createFromParcel hands the Parcel to the protected constructor.
     */
    public static final Creator<ShareDataBean> CREATOR = new Creator<ShareDataBean>()
    {
        @Override
        public ShareDataBean createFromParcel(Parcel in)
        {
            return new ShareDataBean(in);
        }

        @Override
        public ShareDataBean[] newArray(int size)
        {
            return new ShareDataBean[size];
        }
    };
}
