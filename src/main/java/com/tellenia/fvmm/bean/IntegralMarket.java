/*
 * Holds one page of rows together with its paging data (page number and size, total, total pages,
 * has_next), its sort name and order, channel, sys, ver and timestamp, plus request params. Each
 * row can nest a CmsArticleBean with article text, links and untyped lists. The outer class is
 * Parcelable for its eleven scalar and string fields only, written and read in one shared order
 * and rebuilt through CREATOR. ParamsBean, RowsBean and CmsArticleBean are plain classes with
 * getters and setters and no parcel support.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 积分超市
 */
public class IntegralMarket implements Parcelable {

    private String channel_id;
    private boolean has_next;
    private int page_no;
    private int page_size;
    /**
     * params is not written to the parcel, and ParamsBean is not Parcelable, so a copy built by
     * CREATOR has params null.
     */
    private ParamsBean params;
    private String sortname;
    private String sortorder;
    private String sys;
    /**
     * A long that goes through writeLong and readLong, so it must stay paired with long calls on
     * both sides.
     */
    private long timestamp;
    private int total;
    private int total_page;
    private String ver;
    /**
     * page_search and rows are not parcelled, so on a copy built by CREATOR both are null and
     * callers of getRows must allow for that.
     */
    private List<?> page_search;
    private List<RowsBean> rows;

    /**
     * Reads the fields in writeToParcel's order: a string, a byte, two ints, three strings, a
     * long, two ints, then a string. Changing either method without the same change in the other
     * shifts every later read.
     */
    protected IntegralMarket(Parcel in) {
        channel_id = in.readString();
        // readByte() != 0 turns the byte back into a boolean: true is written as 1, and 1 != 0
        // gives true, while 0 gives false.
        has_next = in.readByte() != 0;
        page_no = in.readInt();
        page_size = in.readInt();
        sortname = in.readString();
        sortorder = in.readString();
        sys = in.readString();
        timestamp = in.readLong();
        total = in.readInt();
        total_page = in.readInt();
        ver = in.readString();
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public boolean isHas_next() {
        return has_next;
    }

    public void setHas_next(boolean has_next) {
        this.has_next = has_next;
    }

    public int getPage_no() {
        return page_no;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public String getSortname() {
        return sortname;
    }

    public void setSortname(String sortname) {
        this.sortname = sortname;
    }

    public String getSortorder() {
        return sortorder;
    }

    public void setSortorder(String sortorder) {
        this.sortorder = sortorder;
    }

    public String getSys() {
        return sys;
    }

    public void setSys(String sys) {
        this.sys = sys;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public List<?> getPage_search() {
        return page_search;
    }

    public void setPage_search(List<?> page_search) {
        this.page_search = page_search;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * The list is stored by reference with no copy, so later changes to the caller's list show
     * through getRows.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is unused, and params, page_search and rows are skipped, so only the paging and sort
     * fields cross a parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channel_id);
        // The boolean is written as one byte, 1 or 0, which the constructor's readByte check
        // decodes.
        dest.writeByte((byte) (has_next ? 1 : 0));
        dest.writeInt(page_no);
        dest.writeInt(page_size);
        dest.writeString(sortname);
        dest.writeString(sortorder);
        dest.writeString(sys);
        dest.writeLong(timestamp);
        dest.writeInt(total);
        dest.writeInt(total_page);
        dest.writeString(ver);
    }

    /**
     * Lets Android rebuild an IntegralMarket from a Parcel through the protected constructor.
     * newArray returns an array of nulls of the given size.
     */
    public static final Creator<IntegralMarket> CREATOR = new Creator<IntegralMarket>() {
        @Override
        public IntegralMarket createFromParcel(Parcel in) {
            return new IntegralMarket(in);
        }

        @Override
        public IntegralMarket[] newArray(int size) {
            return new IntegralMarket[size];
        }
    };

    /**
     * Holds com_user_id and tenantid, both as String, while RowsBean keeps its own tenantid as an
     * int. Nothing here converts between the two.
     */
    public static class ParamsBean {

        private String com_user_id;
        private String tenantid;

        public String getCom_user_id() {
            return com_user_id;
        }

        public void setCom_user_id(String com_user_id) {
            this.com_user_id = com_user_id;
        }

        public String getTenantid() {
            return tenantid;
        }

        public void setTenantid(String tenantid) {
            this.tenantid = tenantid;
        }
    }

    /**
     * One row holds ids, counts, an enable value, a top_color string, create and update times as
     * longs, and the nested article. It has only the default constructor and no parcel support.
     */
    public static class RowsBean {

        private CmsArticleBean cms_article;
        /**
         * cms_article_id and cms_article are set independently, and nothing links the id to the
         * nested object.
         */
        private int cms_article_id;
        private long create_time;
        private int form_num;
        private int id;
        /**
         * Kept as an int, not a boolean, and no mapping to true or false is defined in this class.
         */
        private int is_enable;
        private int read_num;
        private int share_num;
        private int tenantid;
        private String top_color;
        private long update_time;

        public CmsArticleBean getCms_article() {
            return cms_article;
        }

        public void setCms_article(CmsArticleBean cms_article) {
            this.cms_article = cms_article;
        }

        public int getCms_article_id() {
            return cms_article_id;
        }

        public void setCms_article_id(int cms_article_id) {
            this.cms_article_id = cms_article_id;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public int getForm_num() {
            return form_num;
        }

        public void setForm_num(int form_num) {
            this.form_num = form_num;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_enable() {
            return is_enable;
        }

        public void setIs_enable(int is_enable) {
            this.is_enable = is_enable;
        }

        public int getRead_num() {
            return read_num;
        }

        public void setRead_num(int read_num) {
            this.read_num = read_num;
        }

        public int getShare_num() {
            return share_num;
        }

        public void setShare_num(int share_num) {
            this.share_num = share_num;
        }

        public int getTenantid() {
            return tenantid;
        }

        public void setTenantid(int tenantid) {
            this.tenantid = tenantid;
        }

        public String getTop_color() {
            return top_color;
        }

        public void setTop_color(String top_color) {
            this.top_color = top_color;
        }

        public long getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }

        /**
         * Article content for one row: a user name, cover, poster and quote links, a label-id
         * string, a summary, a title and four List<?> fields. Their element type is not declared,
         * so elements come back as Object.
         */
        public static class CmsArticleBean {

            private String com_user_name;
            private String cover_url;
            private String poster_url;
            private String quote_url;
            /**
             * str_lable_ids is a single String, while lable_ids is a List<?>. They are separate
             * fields, and neither is derived from the other here.
             */
            private String str_lable_ids;
            private String summary;
            private String title;
            private List<?> article_plug_ins;
            private List<?> article_sections;
            private List<?> lable_ids;
            private List<?> library_lables;

            public String getCom_user_name() {
                return com_user_name;
            }

            public void setCom_user_name(String com_user_name) {
                this.com_user_name = com_user_name;
            }

            public String getCover_url() {
                return cover_url;
            }

            public void setCover_url(String cover_url) {
                this.cover_url = cover_url;
            }

            public String getPoster_url() {
                return poster_url;
            }

            public void setPoster_url(String poster_url) {
                this.poster_url = poster_url;
            }

            public String getQuote_url() {
                return quote_url;
            }

            public void setQuote_url(String quote_url) {
                this.quote_url = quote_url;
            }

            public String getStr_lable_ids() {
                return str_lable_ids;
            }

            public void setStr_lable_ids(String str_lable_ids) {
                this.str_lable_ids = str_lable_ids;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<?> getArticle_plug_ins() {
                return article_plug_ins;
            }

            public void setArticle_plug_ins(List<?> article_plug_ins) {
                this.article_plug_ins = article_plug_ins;
            }

            public List<?> getArticle_sections() {
                return article_sections;
            }

            public void setArticle_sections(List<?> article_sections) {
                this.article_sections = article_sections;
            }

            public List<?> getLable_ids() {
                return lable_ids;
            }

            public void setLable_ids(List<?> lable_ids) {
                this.lable_ids = lable_ids;
            }

            public List<?> getLibrary_lables() {
                return library_lables;
            }

            /**
             * Like the other list setters, this stores the reference given, with no copy and no
             * null check.
             */
            public void setLibrary_lables(List<?> library_lables) {
                this.library_lables = library_lables;
            }
        }
    }
}
