/*
 * Numeric watermark ids that createWatermarkView matches to choose a view class.
 */
package app.camera3

object WatermarkTypeIds {

    // 第一个类型的Id
    const val TYPE_ID_1: Long = 1

    // 第二个类型的Id
    const val TYPE_ID_2: Long = 2

    // 第三个类型的Id
    const val TYPE_ID_3: Long = 3

    // 第四个类型的Id
    const val TYPE_ID_4: Long = 4

}
