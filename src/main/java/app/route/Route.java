/*
 * Retained at run time and allowed only on types, so the name can be read from a page class by
 * reflection.
 */
package app.route;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 页面的路由名。带此注解的页面不做跳转埋点（见 PageTrack.needTrack）。
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Route {

    String name() default "";
}
