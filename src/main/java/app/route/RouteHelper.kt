/*
 * Keeps one entry per class name; a later recordRouter call for the same class overwrites the
 * earlier target.
 */
package app.route

/**
 * 记录每个页面最近一次的路由目标
 */
object RouteHelper {

    private val routers = mutableMapOf<String, String>()

    @JvmStatic
    fun recordRouter(clazz: Class<*>, target: String) {
        routers[clazz.name] = target
    }

}
