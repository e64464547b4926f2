/*
 * An immutable item holding a title, a URL and a long timestamp, with a static check that counts
 * null or a missing title as empty.
 */
package app.model;

import android.text.TextUtils;

public final class FileItem {
    public final String title;
    public final String url;
    public final long timestamp;

    public FileItem(String title, String url, long timestamp) {
        this.title = title;
        this.url = url;
        this.timestamp = timestamp;
    }

    /**
     * Only the title is checked, so an item with an empty URL but a title still counts as
     * non-empty.
     */
    public static boolean isEmpty(FileItem file) {
        return file == null || TextUtils.isEmpty(file.getTitle());
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
