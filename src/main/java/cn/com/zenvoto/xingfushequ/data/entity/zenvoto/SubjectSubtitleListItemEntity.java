/*
 * Flattens a topic's grouped entries into one list of rows for a multi-item adapter: a row is
 * either a header with a title and two counters, or a child copied from a content entry.
 * getItemType reads only the header flag, so that flag alone decides which layout a row gets.
 */
package cn.com.zenvoto.xingfushequ.data.entity.zenvoto;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SubjectSubtitleListItemEntity implements MultiItemEntity {
    /**
     * Values returned by getItemType; the adapter matches them to its registered layouts.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_CHILD  = 1;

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
    private String androidSource;
    private String picurl;
    private String columnId;

    /**
     * header
     */
    private String headerTitle;
    /**
     * Set only by the header constructor or the setters; child rows leave both at 0.
     */
    private int    totalBlockNumber;
    private int    headerPosition;
    private boolean header;

    /**
     * A row built here has header false, so it reports TYPE_CHILD until setHeader(true) is called.
     */
    public SubjectSubtitleListItemEntity() {

    }

    /**
     * Each getter of the bean turns a null String into an empty one, so a row built here holds no
     * null name, androidSource, picurl or columnId.
     */
    public SubjectSubtitleListItemEntity(SubjectSubtitleEntity.FeatureContentListBean.ContentListBean bean) {
        targetId = bean.getTargetId();
        name = bean.getName();
        lookNum = bean.getLookNum();
        androidSource = bean.getAndroidSource();
        picurl = bean.getPicurl();
        columnId = bean.getColumnId();
        type = bean.getType();
        header = false;
    }

    /**
     * Child fields keep their defaults here: targetId, lookNum and type are 0 and the Strings stay
     * null, which the getters turn into empty strings.
     */
    public SubjectSubtitleListItemEntity(String headerTitle, int totalBlockNumber, int headerPosition) {
        header = true;
        this.headerTitle = headerTitle;
        this.totalBlockNumber = totalBlockNumber;
        this.headerPosition = headerPosition;

    }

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


    public boolean isHeader() {
        return header;
    }

    /**
     * Flipping this changes what getItemType returns, so one object can switch between header and
     * child.
     */
    public void setHeader(boolean header) {
        this.header = header;
    }

    public String getHeaderTitle() {
        return headerTitle == null ? "" : headerTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public int getTotalBlockNumber() {
        return totalBlockNumber;
    }

    public void setTotalBlockNumber(int totalBlockNumber) {
        this.totalBlockNumber = totalBlockNumber;
    }

    public int getHeaderPosition() {
        return headerPosition;
    }

    public void setHeaderPosition(int headerPosition) {
        this.headerPosition = headerPosition;
    }

    @Override
    public int getItemType() {
        // For example, a row from the three-argument constructor returns TYPE_HEADER (0), and one
        // from the bean constructor returns TYPE_CHILD (1).
        if (header) {
            return TYPE_HEADER;
        } else {
            return TYPE_CHILD;
        }
    }

}
