/*
 * Drops one trailing 省 or 市 from a name, so 上海市 becomes 上海; null stays null.
 */
package app.glide

/**
 * 去掉末尾的"省"或"市"字.
 */
fun stripAdministrativeSuffix(cityName: String?): String? {
    cityName ?: return null
    return if (!cityName.endsWith("省") && !cityName.endsWith("市")) {
        cityName
    } else {
        cityName.substring(0, cityName.length - 1)
    }
}
