package cn.renravex.szjob.event

/**
 * 列表数据条数（LiveEventBus "galvirex_list_post_data_num"）；obj 是发出它的列表
 */
class GalvirexListPostDataNumEvent(
    val obj: Any,
    val num: Int,
)
