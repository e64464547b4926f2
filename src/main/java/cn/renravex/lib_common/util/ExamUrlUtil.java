/*
 * Joins the H5 base address from ApiConfig with a fixed path by plain concatenation, with no slash
 * handling.
 */
package cn.renravex.lib_common.util;

import cn.renravex.lib_common.network.ApiConfig;

/**
 * 考证报名H5页面地址
 */
public class ExamUrlUtil {

    public static final String EXAM_PATH = "/common/exam";

    public static String getExamUrl() {
        return ApiConfig.getH5() + EXAM_PATH;
    }
}
