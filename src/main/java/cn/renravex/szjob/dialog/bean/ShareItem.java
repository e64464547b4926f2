/*
 * Immutable share-panel entry that pairs an int id with a display name and a drawable resource,
 * all fixed at construction.
 */
package cn.renravex.szjob.dialog.bean;

import androidx.annotation.DrawableRes;

/**
 * 分享面板的一项：渠道 id、名称与图标
 */
public class ShareItem {

    private final int id;

    private final String name;

    @DrawableRes
    private final int drawableResId;

    public ShareItem(int id, String name, @DrawableRes int drawableResId) {
        this.id = id;
        this.name = name;
        this.drawableResId = drawableResId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getDrawableResId() {
        return drawableResId;
    }
}
