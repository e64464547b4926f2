/*
 * Connects DocDetailActivity to its layout. The constructor finds the title bar and web view in
 * the given root and stores them in the activity's fields. It also wires the download button to
 * onDownloadClick through a debouncing listener. unbind reverses all of this and may run only
 * once.
 */
package cn.renravex.szjob.ui.doc.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.lib_utils.webviewutil.webview_x5.X5WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class DocDetailActivity_ViewBinding implements Unbinder {
  public DocDetailActivity target;

  public View downloadButton;

  @UiThread
  public DocDetailActivity_ViewBinding(DocDetailActivity target) {
    // This form searches the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocDetailActivity_ViewBinding(final DocDetailActivity target, View source) {
    this.target = target;

    // Required lookups throw if an id is missing or the view has another type. The quoted text
    // names the member in that error.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", X5WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_download, "method 'onDownloadClick'");
    // Kept so that unbind can detach the click listener later.
    downloadButton = view;
    // The debouncing listener filters rapid repeat taps, so one burst of taps opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DocDetailActivity target = this.target;
    // A second call fails with IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mWebView = null;

    downloadButton.setOnClickListener(null);
    downloadButton = null;
  }
}
