/*
 * Derives the display text and label prefix for a watermark component, falling back to a string
 * resource or an empty string.
 */
package watermark

import cn.renravex.lib_common.util.AppUtils
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.camera.bean.WatermarkComponent

val WatermarkComponent.defaultDisplay: String
    get() {
        return this.display ?: AppUtils.getContext().getString(R.string.click_edit)
    }

val WatermarkComponent.defaultLabel: String
    get() {
        // A name such as Date yields "Date：" with a full-width colon; a null or empty name gives
        // no prefix.
        return if (componentName.isNullOrEmpty()) "" else "$componentName："
    }

// Location components show no label prefix
val WatermarkComponent.defaultLabelFilter: String
    get() {
        return if (componentType == "LOCATION") "" else defaultLabel
    }
