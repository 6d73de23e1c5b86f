/*
 * Holds one topic as parsed from a response: its name, introduction, picture, id and collect flag,
 * plus a list of named groups, each with its own list of content entries. Every String and List
 * getter turns a null field into an empty value, so callers can walk the nested data without null
 * checks. Setters store whatever they get, including null.
 */
package cn.com.zenvoto.xingfushequ.data.entity.zenvoto;

import java.util.ArrayList;
import java.util.List;

public class SubjectSubtitleEntity {
    /**
     * 专题名称
     */
    private String name;
    /**
     * 简介
     */
    private String introduction;
    /**
     * 图标
     */
    private String pic;
    /**
     * 专题ID
     */
    private String topicId;
    /**
     * 是否已收藏
     */
    private int    iscollect;
    /**
     * Groups of this topic; stays null until set, which getFeatureContentList covers.
     */
    private List<FeatureContentListBean> featureContentList;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntroduction() {
        return introduction == null ? "" : introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getPic() {
        return pic == null ? "" : pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTopicId() {
        return topicId == null ? "" : topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public int getIscollect() {
        return iscollect;
    }

    public void setIscollect(int iscollect) {
        this.iscollect = iscollect;
    }

    public List<FeatureContentListBean> getFeatureContentList() {
        // When the field is null, a new empty list is returned on each call and not stored, so
        // items added to that result are lost; set a list first to change it in place.
        return featureContentList == null ? new ArrayList<>() : featureContentList;
    }

    public void setFeatureContentList(List<FeatureContentListBean> featureContentList) {
        this.featureContentList = featureContentList;
    }

    /**
     * One named group of the topic, keyed by an int id; its entries sit in contentList.
     */
    public static class FeatureContentListBean {
        private int              id;
        private String           name;
        private List<ContentListBean> contentList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ContentListBean> getContentList() {
            // Same rule as the outer list getter: a null list yields a fresh, unstored empty list.
            return contentList == null ? new ArrayList<>() : contentList;
        }

        public void setContentList(List<ContentListBean> contentList) {
            this.contentList = contentList;
        }

        /**
         * One entry inside a group; SubjectSubtitleListItemEntity copies each of its fields into a
         * flat list row.
         */
        public static class ContentListBean {

            /**
             * 目标Id
             */
            private long   targetId;
            /**
             * 目标名称
             */
            private String name;
            /**
             * 点击量
             */
            private int    lookNum;
            /**
             * androidSource : app专属链接
             * picurl : 小图标
             * columnId : 栏目Id
             */
            private int    type;
            /**
             * The Javadoc above the type field describes this field and the next two; type itself
             * has no documented meaning here.
             */
            private String androidSource;
            private String picurl;
            private String columnId;

            /**
             * targetId is a long while the group id is an int, so keep the wider type when passing
             * it on.
             */
            public long getTargetId() {
                return targetId;
            }

            public void setTargetId(long targetId) {
                this.targetId = targetId;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getLookNum() {
                return lookNum;
            }

            public void setLookNum(int lookNum) {
                this.lookNum = lookNum;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getAndroidSource() {
                return androidSource == null ? "" : androidSource;
            }

            public void setAndroidSource(String androidSource) {
                this.androidSource = androidSource;
            }

            public String getPicurl() {
                return picurl == null ? "" : picurl;
            }

            public void setPicurl(String picurl) {
                this.picurl = picurl;
            }

            public String getColumnId() {
                return columnId == null ? "" : columnId;
            }

            public void setColumnId(String columnId) {
                this.columnId = columnId;
            }
        }
    }
}
