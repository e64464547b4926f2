package cn.renravex.lib_common.network;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.CompletableTransformer;
import io.reactivex.rxjava3.core.FlowableTransformer;
import io.reactivex.rxjava3.core.MaybeTransformer;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * RxJava下，切换线程的类。
 */
public class RxScheduler {

  /**
   * 对 Observable，FlowableTransformer和 ObservableTransformer 类似。
   *
   * @param <T> 数据类型
   */
  public static <T> ObservableTransformer<T, T>
  obs_io_main() {
    // Upstream work subscribes on Schedulers.io() and results are observed on the main thread;
    // apply with compose().
    return observable ->
      observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * 专用于 Flowable 类型
   */
  public static <T> FlowableTransformer<T, T> flo_io_main() {
    return flowable ->
      flowable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * 针对 Completable
   */
  public static CompletableTransformer comp_io_main() {
    return completable ->
      completable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * 针对 maybe 类型
   */
  public static <T> MaybeTransformer<T, T> maybe_io_main() {
    return maybe -> maybe.subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread());
  }
}
