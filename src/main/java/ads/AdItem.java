/*
 * Lets a list row carry an ad object and its ad type, and isAd tells ad rows from normal ones.
 */
package ads;

import cn.renravex.szjob.adpartner.ExpressAdItemType;

/**
 * 列表中可被广告位占用的条目：普通条目的广告类型为 NORMAL。
 */
public interface AdItem {

    Object getAd();

    void setAd(Object ad);

    ExpressAdItemType getAdType();

    void setAdType(ExpressAdItemType adType);

    boolean isAd();
}
