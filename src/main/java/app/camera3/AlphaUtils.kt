package app.camera3

/**
 * 透明度百分比（0 到 1）转为 Drawable 的 alpha（0 到 255），例如 0.5 为 127。
 */
fun percentToPixels(percent: Float): Int = (percent.coerceIn(0f, 1f) * 255).toInt()
