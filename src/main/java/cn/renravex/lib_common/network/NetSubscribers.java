package cn.renravex.lib_common.network;

import cn.renravex.lib_common.network.exception.ExceptionHelper;
import cn.renravex.lib_common.network.exception.HttpException;

import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

import java.util.List;

/**
 * 网络请求订阅器集合。
 * <p>
 * 对集合中所有订阅结果做统一处理。
 * <p>
 * 对于返回状态码都为0的，回调 onSuccess(final List<NetResponse<?>> data)，其他情况回调 onFailure()。
 */
public abstract class NetSubscribers extends DisposableSubscriber<List<NetResponse<?>>> {

  public abstract void onSuccess(final List<NetResponse<?>> data);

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
  public void onNext(final List<NetResponse<?>> t) {
    boolean isSuccess = true;

    // The first response with a non-zero or missing code triggers onFailure and stops the loop;
    // onSuccess runs only when every code is 0.
    for (NetResponse<?> rsp : t) {
      final int code = rsp.getCode() == null ? -1 : rsp.getCode();
      if (code != 0) {
        isSuccess = false;
        onFailure(ExceptionHelper.handleServerException(code, rsp.getMsg()));
        break;
      }
    }

    if (isSuccess) {
      // An empty list also reaches onSuccess.
      onSuccess(t);
    }
  }
}
