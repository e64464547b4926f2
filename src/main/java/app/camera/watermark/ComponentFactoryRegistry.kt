/*
 * Maps a watermark component type string to a factory and uses that factory to build the
 * component's item view. Factories are made lazily on the first request for a type. They are then
 * kept in a map on the companion object, so later calls for the same type reuse one instance.
 * Types with no matching branch get no factory, and the call returns null.
 */
package app.camera.watermark

import android.content.Context
import cn.renravex.szjob.ui.camera.bean.WatermarkComponent
import cn.renravex.szjob.ui.camera.view.compview.WatermarkItemView
import app.watermark2.WatermarkView

class ComponentFactoryRegistry {
    companion object {

        /**
         * Shared by every caller through the companion object; the shown code only adds entries
         * and never removes them.
         */
        private val factories: MutableMap<String, WatermarkCompFactory> = mutableMapOf()

        /**
         * 根据水印的组件类型（componentType）创建相应的 WatermarkItemView 实例
         *
         * @param context 上下文对象
         * @param watermarkView 水印视图
         * @param component 水印组件信息，包含组件的类型和其他相关信息
         * @return 返回一个 WatermarkItemView 实例，如果找不到对应的工厂则返回 null
         */
        fun createView(context: Context, watermarkView: WatermarkView, component: WatermarkComponent): WatermarkItemView? {
            // 根据水印组件的类型（componentType）
            return component.componentType.let { componentType ->
                // 尝试从 factories 集合中获取对应的工厂
                var factory: WatermarkCompFactory? = factories[componentType]
                // Unknown types are never cached, so a type such as "TEXT" runs this when on every
                // call and still returns null.
                if (factory == null) {
                    // 如果 factories 集合中没有对应的工厂，则根据组件类型创建工厂
                    factory = when (componentType) {
                        "DATE" -> SecondaryCompFactory()
                        "COORDINATE" -> DefaultCompFactory()
                        "WEATHER" -> WeatherFactory()
                        "TITLE" -> TitleCompFactory()
                        "LOCATION" -> LocationCompFactory()
                        "HIS_TEXT" -> RemarkCompFactory()
                        "IN_TEXT" -> InTextFactory()

                        else -> null                              // 不处理的组件类型返回 null
                    }
                    // 如果成功创建了工厂，将其存入 factories 集合中
                    factory?.let { factories[componentType] = it }
                }
                // 使用创建的工厂生成 WatermarkItemView，如果工厂不存在则返回 null
                factory?.createView(context, watermarkView, component)
            }
        }
    }

}
