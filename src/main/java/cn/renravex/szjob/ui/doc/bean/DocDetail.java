/*
 * Read-only document fields; DocDownloadInfo.convert copies id, title, description and faceUrl (as
 * thumb) from it.
 */
package cn.renravex.szjob.ui.doc.bean;

/**
 * 文档详情。
 */
public class DocDetail {

    private long id;

    private String title;

    private String description;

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

    public String getFaceUrl() {
        return faceUrl;
    }
}
