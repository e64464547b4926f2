/*
 * Turns a configured path into a full URL. Absolute http or https links pass through unchanged.
 * Any other path is joined to the H5 base, with a slash added only when the path lacks one; for
 * example, "a/b" becomes base + "/a/b".
 */
package cn.renravex.szjob.ui.home.fragment;

import cn.renravex.lib_common.network.ApiConfig;

/**
 * 首页悬浮活动入口的H5地址：字典里配置的是H5站点下的页面路径
 */
public class ActivityUrl {

    public static String build(String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return ApiConfig.getH5() + (path.startsWith("/") ? "" : "/") + path;
    }
}
