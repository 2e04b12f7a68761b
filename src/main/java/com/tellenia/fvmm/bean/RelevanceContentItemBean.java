/*
 * Holds one related-content item as a tree of data objects that can be passed between Android
 * components through a Parcel. The outer item carries a ContentBean, a DetailBean and an int type.
 * DetailBean nests image entries, plug entries, two type/value/key objects and a user object. Each
 * Parcelable class writes its fields in writeToParcel and reads them back in the same order in its
 * Parcel constructor, which its CREATOR calls; nested objects are handled by their own
 * writeToParcel and CREATOR. Gson @SerializedName annotations let fields ending in X bind to JSON
 * keys without the suffix.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 延展内容实体类
 */
public class RelevanceContentItemBean implements Parcelable{

    /**
     * Sent with writeParcelable and read with readParcelable, so a null content survives a round
     * trip as null rather than failing.
     */
    private ContentBean content;
    private DetailBean detail;
    /**
     * Plain int written last in the outer parcel; stays 0 unless a setter or the parcel
     * constructor assigns it.
     */
    private int task_content_type;

    /**
     * Reads content, detail and then task_content_type, exactly the order writeToParcel writes
     * them. Each nested class's own class loader is passed because readParcelable has to resolve
     * the class name that writeParcelable stored ahead of the object.
     */
    protected RelevanceContentItemBean(Parcel in) {
        content = in.readParcelable(ContentBean.class.getClassLoader());
        detail = in.readParcelable(DetailBean.class.getClassLoader());
        task_content_type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these three writes is the wire format. Moving the int before detail without
        // the same change in the constructor would make readParcelable treat the int's bytes as
        // the start of detail's data.
        dest.writeParcelable(content, flags);
        dest.writeParcelable(detail, flags);
        dest.writeInt(task_content_type);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of these objects write file descriptors into the parcel; the same
        // holds for every nested bean below.
        return 0;
    }

    /**
     * Parcelable requires this public static CREATOR field; the framework uses it to rebuild
     * items, and newArray lets it allocate typed arrays such as RelevanceContentItemBean[3].
     */
    public static final Creator<RelevanceContentItemBean> CREATOR = new Creator<RelevanceContentItemBean>() {
        @Override
        public RelevanceContentItemBean createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which is the only constructor this class
            // declares.
            return new RelevanceContentItemBean(in);
        }

        @Override
        public RelevanceContentItemBean[] newArray(int size) {
            return new RelevanceContentItemBean[size];
        }
    };

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * Returns the raw int as stored; this class assigns no meaning to its values.
     */
    public int getTask_content_type() {
        return task_content_type;
    }

    public void setTask_content_type(int task_content_type) {
        this.task_content_type = task_content_type;
    }

    /**
     * Five flat fields, parcelled as String, int, int, int, String in declaration order.
     */
    public static class ContentBean implements Parcelable{

        private String com_user_name;
        private int detail_id;
        private int detail_type;
        private int id;
        private String title;

        /**
         * The Strings at both ends bracket three ints, so order matters beyond values. Swapping
         * detail_id and id would only swap two numbers. Reading title where com_user_name is
         * expected still works but exchanges the texts. Reading an int where a String was written
         * misaligns every following field.
         */
        protected ContentBean(Parcel in) {
            com_user_name = in.readString();
            detail_id = in.readInt();
            detail_type = in.readInt();
            id = in.readInt();
            title = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must stay in step with the constructor: com_user_name first, title last.
            dest.writeString(com_user_name);
            dest.writeInt(detail_id);
            dest.writeInt(detail_type);
            dest.writeInt(id);
            dest.writeString(title);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by readParcelable in the outer constructor after it has resolved ContentBean by
         * class name.
         */
        public static final Creator<ContentBean> CREATOR = new Creator<ContentBean>() {
            @Override
            public ContentBean createFromParcel(Parcel in) {
                return new ContentBean(in);
            }

            @Override
            public ContentBean[] newArray(int size) {
                return new ContentBean[size];
            }
        };

        public String getCom_user_name() {
            return com_user_name;
        }

        public void setCom_user_name(String com_user_name) {
            this.com_user_name = com_user_name;
        }

        public int getDetail_id() {
            return detail_id;
        }

        public void setDetail_id(int detail_id) {
            this.detail_id = detail_id;
        }

        public int getDetail_type() {
            return detail_type;
        }

        public void setDetail_type(int detail_type) {
            this.detail_type = detail_type;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Largest node: 27 int, long and String fields, two typed lists and three nested objects.
     * Everything except com_user goes into the parcel.
     */
    public static class DetailBean implements Parcelable{

        private String summary;
        private int com_browse_num;
        private int cms_article_dir_id;
        private String cover_url;
        private int article_type;
        /**
         * create_time and update_time are longs and are parcelled with writeLong/readLong; their
         * unit is not defined here.
         */
        private long create_time;
        private int is_enable;
        private int is_open;
        private int com_user_id;
        private int is_file;
        private int num;
        private String icon;
        private String poster_url;
        private String quote_url;
        private String title;
        private int write_type;
        private int vr_type;
        private String bg_img;
        private long update_time;
        private String headimgurl;
        private int tenantid;
        private int id;
        private int down_num;
        private int status;
        private int vr_num;

        // not written to the parcel
        private ComUserBean com_user;

        /**
         * Parcelled between status and vr_num, not in declaration order. Only the read and write
         * methods fix the parcel order, so moving field declarations changes nothing.
         */
        private String name;

        /**
         * Written with writeParcelable, so the parcel carries HomeStyleBean's class name; the
         * constructor supplies that class's loader to resolve it.
         */
        private HomeStyleBean home_style;
        /**
         * Plain int parcelled between home_style and project_stage.
         */
        private int stage;

        private ProjectStageBean project_stage;
        /**
         * Parcelled with writeTypedList/createTypedArrayList, which store an element count rather
         * than a class name and rebuild a new ArrayList through CmsImageListBean.CREATOR. A null
         * list is written as a count of -1 and comes back as null. An empty list comes back empty.
         */
        private List<CmsImageListBean> cms_image_list;

        /**
         * Same typed-list handling as cms_image_list, using PlugsBean.CREATOR.
         */
        private List<PlugsBean> plugs;

        /**
         * Mirrors writeToParcel entry by entry. com_user is never read, so after unparcelling
         * getCom_user returns null even if the sender had set one. The two longs must stay
         * readLong: readInt would consume only part of each value and shift every later field.
         */
        protected DetailBean(Parcel in) {
            summary = in.readString();
            com_browse_num = in.readInt();
            cms_article_dir_id = in.readInt();
            cover_url = in.readString();
            article_type = in.readInt();
            create_time = in.readLong();
            is_enable = in.readInt();
            is_open = in.readInt();
            com_user_id = in.readInt();
            is_file = in.readInt();
            num = in.readInt();
            icon = in.readString();
            poster_url = in.readString();
            quote_url = in.readString();
            title = in.readString();
            write_type = in.readInt();
            vr_type = in.readInt();
            bg_img = in.readString();
            update_time = in.readLong();
            headimgurl = in.readString();
            tenantid = in.readInt();
            id = in.readInt();
            down_num = in.readInt();
            status = in.readInt();
            // name is read here, after status and before vr_num, matching the write side rather
            // than the field declarations.
            name = in.readString();
            vr_num = in.readInt();
            // Both lists come after all plain fields and before home_style. A new field has to be
            // inserted at the same position in both methods.
            cms_image_list = in.createTypedArrayList(CmsImageListBean.CREATOR);
            plugs = in.createTypedArrayList(PlugsBean.CREATOR);
            home_style = in.readParcelable(HomeStyleBean.class.getClassLoader());
            stage = in.readInt();
            project_stage = in.readParcelable(ProjectStageBean.class.getClassLoader());
        }

        /**
         * Adding a field here means adding the matching read at the same position in the
         * constructor. For example, a new int written after status but not read there would be
         * taken by readString as the start of name, and every later value would be wrong.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(summary);
            dest.writeInt(com_browse_num);
            dest.writeInt(cms_article_dir_id);
            dest.writeString(cover_url);
            dest.writeInt(article_type);
            dest.writeLong(create_time);
            dest.writeInt(is_enable);
            dest.writeInt(is_open);
            dest.writeInt(com_user_id);
            dest.writeInt(is_file);
            dest.writeInt(num);
            dest.writeString(icon);
            dest.writeString(poster_url);
            dest.writeString(quote_url);
            dest.writeString(title);
            dest.writeInt(write_type);
            dest.writeInt(vr_type);
            dest.writeString(bg_img);
            dest.writeLong(update_time);
            dest.writeString(headimgurl);
            dest.writeInt(tenantid);
            dest.writeInt(id);
            dest.writeInt(down_num);
            dest.writeInt(status);
            dest.writeString(name);
            dest.writeInt(vr_num);
            dest.writeTypedList(cms_image_list);
            dest.writeTypedList(plugs);
            // writeParcelable records the runtime class name and then the object's own
            // writeToParcel output; a null home_style writes only a null marker, so stage still
            // follows correctly.
            dest.writeParcelable(home_style, flags);
            dest.writeInt(stage);
            // Last entry of the DetailBean parcel; anything appended after it must also be read
            // after project_stage.
            dest.writeParcelable(project_stage, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Called by readParcelable in the outer constructor; it relies on the protected Parcel
         * constructor, the only constructor DetailBean declares.
         */
        public static final Creator<DetailBean> CREATOR = new Creator<DetailBean>() {
            @Override
            public DetailBean createFromParcel(Parcel in) {
                return new DetailBean(in);
            }

            @Override
            public DetailBean[] newArray(int size) {
                return new DetailBean[size];
            }
        };

        public int getVr_num() {
            return vr_num;
        }

        public void setVr_num(int vr_num) {
            this.vr_num = vr_num;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getVr_type() {
            return vr_type;
        }

        public String getBg_img() {
            return bg_img;
        }

        public void setBg_img(String bg_img) {
            this.bg_img = bg_img;
        }

        public void setVr_type(int vr_type) {
            this.vr_type = vr_type;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public int getCom_browse_num() {
            return com_browse_num;
        }

        public void setCom_browse_num(int com_browse_num) {
            this.com_browse_num = com_browse_num;
        }

        public int getCms_article_dir_id() {
            return cms_article_dir_id;
        }

        public void setCms_article_dir_id(int cms_article_dir_id) {
            this.cms_article_dir_id = cms_article_dir_id;
        }

        public String getCover_url() {
            return cover_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public int getArticle_type() {
            return article_type;
        }

        public void setArticle_type(int article_type) {
            this.article_type = article_type;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public int getIs_enable() {
            return is_enable;
        }

        public void setIs_enable(int is_enable) {
            this.is_enable = is_enable;
        }

        public int getIs_open() {
            return is_open;
        }

        public void setIs_open(int is_open) {
            this.is_open = is_open;
        }

        public int getCom_user_id() {
            return com_user_id;
        }

        public void setCom_user_id(int com_user_id) {
            this.com_user_id = com_user_id;
        }

        public int getIs_file() {
            return is_file;
        }

        public void setIs_file(int is_file) {
            this.is_file = is_file;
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getWrite_type() {
            return write_type;
        }

        public void setWrite_type(int write_type) {
            this.write_type = write_type;
        }

        public long getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public int getTenantid() {
            return tenantid;
        }

        public void setTenantid(int tenantid) {
            this.tenantid = tenantid;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getDown_num() {
            return down_num;
        }

        public void setDown_num(int down_num) {
            this.down_num = down_num;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Holds whatever setCom_user stored. After a Parcel round trip it is null, because neither
         * parcel method touches it.
         */
        public ComUserBean getCom_user() {
            return com_user;
        }

        public void setCom_user(ComUserBean com_user) {
            this.com_user = com_user;
        }

        public HomeStyleBean getHome_style() {
            return home_style;
        }

        public void setHome_style(HomeStyleBean home_style) {
            this.home_style = home_style;
        }

        public int getStage() {
            return stage;
        }

        public void setStage(int stage) {
            this.stage = stage;
        }

        public ProjectStageBean getProject_stage() {
            return project_stage;
        }

        public void setProject_stage(ProjectStageBean project_stage) {
            this.project_stage = project_stage;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller that adds or removes entries
         * changes this bean directly.
         */
        public List<CmsImageListBean> getCms_image_list() {
            return cms_image_list;
        }

        public void setCms_image_list(List<CmsImageListBean> cms_image_list) {
            this.cms_image_list = cms_image_list;
        }

        /**
         * Like getCms_image_list, hands out the live list reference.
         */
        public List<PlugsBean> getPlugs() {
            return plugs;
        }

        public void setPlugs(List<PlugsBean> plugs) {
            this.plugs = plugs;
        }

        public static class CmsImageListBean implements Parcelable {

            private int image_atlas_id;
            private int cut_width;
            /**
             * Gson uses the key create_time for this field, while code calls getCreate_timeX.
             */
            @SerializedName("create_time")
            private long create_timeX;
            @SerializedName("is_enable")
            private int is_enableX;
            @SerializedName("com_user_id")
            private int com_user_idX;
            private int browse_num;
            private String com_user_name;
            private String cut_url;
            /**
             * cut_size and size are doubles parcelled with writeDouble/readDouble; changing either
             * type means changing both calls together.
             */
            private double cut_size;
            private String url;
            private int download_num;
            @SerializedName("update_time")
            private long update_timeX;
            private String des;
            private double size;
            private String watermark_url;
            private String original_url;
            /**
             * Mapped from the JSON key tenantid.
             */
            @SerializedName("tenantid")
            private int tenantidX;
            private String com_dept_name;
            @SerializedName("name")
            private String nameX;
            private int width;
            private int order_by;
            private int cut_height;
            /**
             * Mapped from the JSON key id; held as an int, unlike PlugsBean's String id.
             */
            @SerializedName("id")
            private int idX;
            private int height;

            /**
             * Reads all 24 fields in write order, mixing int, long, double and String. A type
             * mismatch at any step, such as readInt for create_timeX, shifts every later value.
             */
            protected CmsImageListBean(Parcel in) {
                image_atlas_id = in.readInt();
                cut_width = in.readInt();
                create_timeX = in.readLong();
                is_enableX = in.readInt();
                com_user_idX = in.readInt();
                browse_num = in.readInt();
                com_user_name = in.readString();
                cut_url = in.readString();
                cut_size = in.readDouble();
                url = in.readString();
                download_num = in.readInt();
                update_timeX = in.readLong();
                des = in.readString();
                size = in.readDouble();
                watermark_url = in.readString();
                original_url = in.readString();
                tenantidX = in.readInt();
                com_dept_name = in.readString();
                nameX = in.readString();
                width = in.readInt();
                order_by = in.readInt();
                cut_height = in.readInt();
                idX = in.readInt();
                height = in.readInt();
            }

            /**
             * Writes the same 24 entries the constructor reads; keep both lists in lockstep when
             * editing.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(image_atlas_id);
                dest.writeInt(cut_width);
                dest.writeLong(create_timeX);
                dest.writeInt(is_enableX);
                dest.writeInt(com_user_idX);
                dest.writeInt(browse_num);
                dest.writeString(com_user_name);
                dest.writeString(cut_url);
                dest.writeDouble(cut_size);
                dest.writeString(url);
                dest.writeInt(download_num);
                dest.writeLong(update_timeX);
                dest.writeString(des);
                dest.writeDouble(size);
                dest.writeString(watermark_url);
                dest.writeString(original_url);
                dest.writeInt(tenantidX);
                dest.writeString(com_dept_name);
                dest.writeString(nameX);
                dest.writeInt(width);
                dest.writeInt(order_by);
                dest.writeInt(cut_height);
                dest.writeInt(idX);
                dest.writeInt(height);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Used by createTypedArrayList in DetailBean for each list element.
             */
            public static final Creator<CmsImageListBean> CREATOR = new Creator<CmsImageListBean>() {
                @Override
                public CmsImageListBean createFromParcel(Parcel in) {
                    return new CmsImageListBean(in);
                }

                @Override
                public CmsImageListBean[] newArray(int size) {
                    return new CmsImageListBean[size];
                }
            };

            public int getImage_atlas_id() {
                return image_atlas_id;
            }

            public void setImage_atlas_id(int image_atlas_id) {
                this.image_atlas_id = image_atlas_id;
            }

            public int getCut_width() {
                return cut_width;
            }

            public void setCut_width(int cut_width) {
                this.cut_width = cut_width;
            }

            public long getCreate_timeX() {
                return create_timeX;
            }

            public void setCreate_timeX(long create_timeX) {
                this.create_timeX = create_timeX;
            }

            public int getIs_enableX() {
                return is_enableX;
            }

            public void setIs_enableX(int is_enableX) {
                this.is_enableX = is_enableX;
            }

            public int getCom_user_idX() {
                return com_user_idX;
            }

            public void setCom_user_idX(int com_user_idX) {
                this.com_user_idX = com_user_idX;
            }

            public int getBrowse_num() {
                return browse_num;
            }

            public void setBrowse_num(int browse_num) {
                this.browse_num = browse_num;
            }

            public String getCom_user_name() {
                return com_user_name;
            }

            public void setCom_user_name(String com_user_name) {
                this.com_user_name = com_user_name;
            }

            public String getCut_url() {
                return cut_url;
            }

            public void setCut_url(String cut_url) {
                this.cut_url = cut_url;
            }

            public double getCut_size() {
                return cut_size;
            }

            public void setCut_size(double cut_size) {
                this.cut_size = cut_size;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getDownload_num() {
                return download_num;
            }

            public void setDownload_num(int download_num) {
                this.download_num = download_num;
            }

            public long getUpdate_timeX() {
                return update_timeX;
            }

            public void setUpdate_timeX(long update_timeX) {
                this.update_timeX = update_timeX;
            }

            public String getDes() {
                return des;
            }

            public void setDes(String des) {
                this.des = des;
            }

            public double getSize() {
                return size;
            }

            public void setSize(double size) {
                this.size = size;
            }

            public String getWatermark_url() {
                return watermark_url;
            }

            public void setWatermark_url(String watermark_url) {
                this.watermark_url = watermark_url;
            }

            public String getOriginal_url() {
                return original_url;
            }

            public void setOriginal_url(String original_url) {
                this.original_url = original_url;
            }

            public int getTenantidX() {
                return tenantidX;
            }

            public void setTenantidX(int tenantidX) {
                this.tenantidX = tenantidX;
            }

            public String getCom_dept_name() {
                return com_dept_name;
            }

            public void setCom_dept_name(String com_dept_name) {
                this.com_dept_name = com_dept_name;
            }

            public String getNameX() {
                return nameX;
            }

            public void setNameX(String nameX) {
                this.nameX = nameX;
            }

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public int getOrder_by() {
                return order_by;
            }

            public void setOrder_by(int order_by) {
                this.order_by = order_by;
            }

            public int getCut_height() {
                return cut_height;
            }

            public void setCut_height(int cut_height) {
                this.cut_height = cut_height;
            }

            public int getIdX() {
                return idX;
            }

            public void setIdX(int idX) {
                this.idX = idX;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }
        }

        /**
         * Same three fields and parcel layout as ProjectStageBean, but a separate class. Because
         * writeParcelable stores the class name, a parcel entry written for one is rebuilt only as
         * that class.
         */
        public static class HomeStyleBean implements Parcelable {
            private int type;
            private String value;
            private int key;

            /**
             * Reads int, String, int in write order; the String in the middle means type and key
             * cannot be read back to back.
             */
            protected HomeStyleBean(Parcel in) {
                type = in.readInt();
                value = in.readString();
                key = in.readInt();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(type);
                dest.writeString(value);
                dest.writeInt(key);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<HomeStyleBean> CREATOR = new Creator<HomeStyleBean>() {
                @Override
                public HomeStyleBean createFromParcel(Parcel in) {
                    return new HomeStyleBean(in);
                }

                @Override
                public HomeStyleBean[] newArray(int size) {
                    return new HomeStyleBean[size];
                }
            };

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public int getKey() {
                return key;
            }

            public void setKey(int key) {
                this.key = key;
            }
        }

        /**
         * Parcelled as type, value, key, exactly like HomeStyleBean.
         */
        public static class ProjectStageBean implements Parcelable {
            private int type;
            private String value;
            private int key;

            /**
             * Mirror of writeToParcel below; the two must stay in the same order.
             */
            protected ProjectStageBean(Parcel in) {
                type = in.readInt();
                value = in.readString();
                key = in.readInt();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(type);
                dest.writeString(value);
                dest.writeInt(key);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<ProjectStageBean> CREATOR = new Creator<ProjectStageBean>() {
                @Override
                public ProjectStageBean createFromParcel(Parcel in) {
                    return new ProjectStageBean(in);
                }

                @Override
                public ProjectStageBean[] newArray(int size) {
                    return new ProjectStageBean[size];
                }
            };

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public int getKey() {
                return key;
            }

            public void setKey(int key) {
                this.key = key;
            }
        }

        /**
         * Two String fields. Here the JSON key id binds to a String, whereas the other beans map
         * id to an int.
         */
        public static class PlugsBean implements Parcelable {
            @SerializedName("name")
            private String nameX;
            @SerializedName("id")
            private String idX;

            /**
             * Reads nameX before idX, matching writeToParcel; swapping them would silently
             * exchange the two Strings.
             */
            protected PlugsBean(Parcel in) {
                nameX = in.readString();
                idX = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(nameX);
                dest.writeString(idX);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Used by createTypedArrayList when DetailBean rebuilds its plugs list.
             */
            public static final Creator<PlugsBean> CREATOR = new Creator<PlugsBean>() {
                @Override
                public PlugsBean createFromParcel(Parcel in) {
                    return new PlugsBean(in);
                }

                @Override
                public PlugsBean[] newArray(int size) {
                    return new PlugsBean[size];
                }
            };

            public String getNameX() {
                return nameX;
            }

            public void setNameX(String nameX) {
                this.nameX = nameX;
            }

            public String getIdX() {
                return idX;
            }

            public void setIdX(String idX) {
                this.idX = idX;
            }
        }

        /**
         * Not Parcelable and has only the implicit no-arg constructor and accessors, so DetailBean
         * does not pass it through writeParcelable.
         */
        public static class ComUserBean {

            /**
             * Gson binds the JSON key id to idX.
             */
            @SerializedName("id")
            private int idX;
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getIdX() {
                return idX;
            }

            public void setIdX(int idX) {
                this.idX = idX;
            }
        }

    }


}
