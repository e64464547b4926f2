/*
 * Response envelope: HttpCallBack treats code 0 as success and otherwise reports msg.
 */
package cn.renravex.szjob.util.HttpUrlConnection;

import java.io.Serializable;

public class BaseBean<T> implements Serializable {

    public int code;
    public T data;
    public String msg;

}
