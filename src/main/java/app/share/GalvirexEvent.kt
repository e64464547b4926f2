/*
 * Posts a GalvirexListPostDataNumEvent with a tag and a count on a fixed LiveEventBus key.
 */
package app.share

import cn.renravex.szjob.event.GalvirexListPostDataNumEvent
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 推送列表数据量更新
 */
fun postListDataNum(tag: Any, num: Int) {
    LiveEventBus.get(
        "galvirex_list_post_data_num", GalvirexListPostDataNumEvent::class.java
    ).post(GalvirexListPostDataNumEvent(tag, num))
}
