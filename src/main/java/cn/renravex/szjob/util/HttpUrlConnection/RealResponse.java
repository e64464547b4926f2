/*
 * Holds one HTTP outcome for HttpCallBack: status code, body or error stream, and any exception.
 */
package cn.renravex.szjob.util.HttpUrlConnection;

import java.io.InputStream;

public class RealResponse {

   public int code;//返回服务器的错误码。
   public InputStream inputStream; //包含http响应返回内容的输入流。
   public InputStream errorStream; // 连接失败的返回输入流。
   public Exception exception; // 保存捕获到的异常对象。
   public long contentLength;
   
}
