/*
 * Extension helpers on WatermarkView that look up a component model or its component view by type
 * string. Model lookups take the first entry in watermark.components with a matching
 * componentType, returning null when the list is null or nothing matches. View lookups search
 * compsTypeMap. The properties wrap both lookups for four fixed types.
 */
package watermark

import app.watermark2.WatermarkView
import cn.renravex.szjob.ui.camera.bean.WatermarkComponent
import cn.renravex.szjob.ui.camera.view.compview.ComponentView

fun WatermarkView.getComponent(type: String): WatermarkComponent? {
    return watermark.components?.firstOrNull { it.componentType == type }
}

fun WatermarkView.getComponentView(type: String): ComponentView? {
    // Matches keys by scanning entries in order rather than by a direct map lookup.
    return compsTypeMap.entries.firstOrNull { it.key == type }?.value
}

val WatermarkView.coordinateComp: WatermarkComponent?
    get() {
        return getComponent("COORDINATE")
    }

val WatermarkView.coordinateCompView: ComponentView?
    get() {
        return getComponentView("COORDINATE")
    }

val WatermarkView.locationComp: WatermarkComponent?
    get() {
        return getComponent("LOCATION")
    }

val WatermarkView.locationCompView: ComponentView?
    get() {
        return getComponentView("LOCATION")
    }

val WatermarkView.dateComp: WatermarkComponent?
    get() {
        return getComponent("DATE")
    }

val WatermarkView.dateCompView: ComponentView?
    get() {
        return getComponentView("DATE")
    }

val WatermarkView.weatherComp: WatermarkComponent?
    get() {
        return getComponent("WEATHER")
    }

val WatermarkView.weatherCompView: ComponentView?
    get() {
        return getComponentView("WEATHER")
    }
