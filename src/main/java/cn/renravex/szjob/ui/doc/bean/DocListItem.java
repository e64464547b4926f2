/*
 * One document row in the library list; the counts and type are boxed Integer and may be null when
 * absent, while id defaults to 0. DocDownloadInfo.convert copies its id, title, description and
 * faceUrl.
 */
package cn.renravex.szjob.ui.doc.bean;

/**
 * 文库列表中的一篇文档。
 */
public class DocListItem {

    private long id;

    private String title;

    private String description;

    private Integer browseNum;

    private Integer downloadNum;

    /**
     * 1 word，2 excel，3 ppt，4 pdf。
     */
    private Integer type;

    private String faceUrl;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Integer getBrowseNum() {
        return browseNum;
    }

    public Integer getDownloadNum() {
        return downloadNum;
    }

    public Integer getType() {
        return type;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
