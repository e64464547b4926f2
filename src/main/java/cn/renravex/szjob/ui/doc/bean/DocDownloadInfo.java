/*
 * Builds the download and share payload from either a list row or a detail, copying faceUrl into
 * thumb. It is Serializable, so it can be put into an Intent or Bundle; title, description and
 * thumb can be replaced later, while id is fixed once converted.
 */
package cn.renravex.szjob.ui.doc.bean;

import java.io.Serializable;

/**
 * 下载 / 分享一份文档所需的信息
 */
public class DocDownloadInfo implements Serializable {

    private Long id;
    private String title;
    private String description;
    private String thumb;

    public static DocDownloadInfo convert(DocListItem item) {
        DocDownloadInfo info = new DocDownloadInfo();
        // Null input is not an error: the result is an info whose fields are all null.
        if (item != null) {
            // The primitive long id is boxed to Long, so a row that never got an id yields 0, not
            // null.
            info.id = item.getId();
            info.title = item.getTitle();
            info.description = item.getDescription();
            info.thumb = item.getFaceUrl();
        }
        return info;
    }

    public static DocDownloadInfo convert(DocDetail detail) {
        DocDownloadInfo info = new DocDownloadInfo();
        if (detail != null) {
            info.id = detail.getId();
            info.title = detail.getTitle();
            info.description = detail.getDescription();
            info.thumb = detail.getFaceUrl();
        }
        return info;
    }

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
