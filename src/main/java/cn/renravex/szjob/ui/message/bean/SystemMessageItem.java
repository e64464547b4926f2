/*
 * Read-only system message with id, title, content and creation time gmtCreate; there are no
 * setters, so unset fields read as 0 or null.
 */
package cn.renravex.szjob.ui.message.bean;

/**
 * 系统消息
 */
public class SystemMessageItem {
    private long id;
    private String title;
    private String content;
    private long gmtCreate;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }
}
