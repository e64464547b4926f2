/*
 * Generic wrapper for every API reply. code, data and msg are exposed only through getters.
 */
package cn.renravex.lib_common.network;

/**
 * 接口返回数据的统一外层：code 为 0 表示成功，data 为数据，msg 为提示信息。
 */
public class NetResponse<T> {

    /**
     * Boxed, so it is null when the reply has no code. Comparing it with 0 needs a null check
     * first.
     */
    private Integer code;

    private T data;

    private String msg;

    public Integer getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
