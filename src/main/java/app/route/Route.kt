package app.route

/**
 * 页面路由名，带此注解的页面不做跳转统计
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class Route(val name: String = "")
