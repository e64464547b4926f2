/*
 * Builds the sort options of the quality worker list as Filter objects whose string data is sent
 * as filterCondition.
 */
package data

import cn.renravex.szjob.widget.bean.Filter

/**
 * 筛选弹窗的选项
 */
object FilterData {

    /**
     * 优质工人列表的分类选择：data 作为 filterCondition 发给服务端
     */
    @JvmStatic
    fun getLanmeTiaFilters(): List<Filter> {
        // Both data values are non-empty strings, so Filter.isDataEmpty is false for either
        // option.
        return listOf("综合排序" to "0", "最新发布" to "1").map { (name, data) ->
            Filter().apply {
                this.name = name
                this.data = data
            }
        }
    }
}
