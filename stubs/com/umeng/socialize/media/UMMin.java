// Stand-in for the Umeng share SDK, which cannot run here: a WeChat mini program page to share.
package com.umeng.socialize.media;

public class UMMin {
    final String webpageUrl;
    private String title;
    private String path;
    private String userName;
    UMImage thumb;

    public UMMin(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
