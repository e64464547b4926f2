package cn.renravex.lib_common.network;

import lq.b_2;

import nq.c0_2;
import nq.h_2;
import nq.m0_2;
import nq.s_2;

/**
 * RxJava下，切换线程的类。
 */
public class RxScheduler {

  /**
   * 对 Observable，FlowableTransformer和 ObservableTransformer 类似。
   *
   * @param <T> 数据类型
   */
  public static <T> m0_2<T, T>
  obs_io_main() {
    // Upstream work subscribes on xq.b_2.e() and results are observed on b_2.e(); apply with
    // compose().
    return observable ->
      observable.subscribeOn(xq.b_2.e())
        .observeOn(b_2.e());
  }

  /**
   * 专用于 Flowable 类型
   */
  public static <T> s_2<T, T> flo_io_main() {
    return flowable ->
      flowable.I6(xq.b_2.e())
        .F4(b_2.e());
  }

  /**
   * 针对 Completable
   */
  public static h_2 comp_io_main() {
    return completable ->
      completable.a1(xq.b_2.e())
        .z0(b_2.e());
  }

  /**
   * 针对 maybe 类型
   */
  public static <T> c0_2<T, T> maybe_io_main() {
    return maybe -> maybe.T1(xq.b_2.e())
      .q1(b_2.e());
  }
}
