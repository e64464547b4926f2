/*
 * Adapts Flowable NetResponse items to two callbacks: a code of 0 passes the data to onSuccess,
 * while a nonzero code or a stream error is turned by ExceptionHelper into an HttpException for
 * onFailure.
 */
package cn.renravex.lib_common.network;

import cn.renravex.lib_common.network.exception.ExceptionHelper;
import cn.renravex.lib_common.network.exception.HttpException;

import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

/**
 * 网络请求订阅器。
 * <p>
 * 对于接口返回状态码为0，回调 onSuccess()，其他情况回调 onFailure()。
 */
public abstract class NetSubscriber<T> extends DisposableSubscriber<NetResponse<T>> {

  public abstract void onSuccess(final T data);

  public abstract void onFailure(final HttpException e);

  @Override
  public void onError(final Throwable throwable) {
    throwable.printStackTrace();
    onFailure(ExceptionHelper.handleException(throwable));
  }

  @Override
  public void onComplete() {
    // nothing to do
  }

  @Override
  public void onNext(final NetResponse<T> t) {
    // 返回的code 为null 时按 -1 处理
    final int code = t.getCode() == null ? -1 : t.getCode();

    if (code == 0) {
      onSuccess(t.getData());
    } else {
      // Example: code 1001 with message m becomes handleServerException(1001, m); a missing code
      // arrives here as -1.
      onFailure(ExceptionHelper.handleServerException(code, t.getMsg()));
    }
  }
}
