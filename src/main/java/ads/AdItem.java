package ads;

import cn.renravex.szjob.adpartner.ExpressAdItemType;

/**
 * 可在列表中放置信息流广告的条目
 */
public interface AdItem {

    Object getAd();

    void setAd(Object ad);

    ExpressAdItemType getAdType();

    void setAdType(ExpressAdItemType adType);

    boolean isAd();
}
