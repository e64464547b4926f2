/*
 * Binds the document detail screen: its root ConstraintLayout, a download button, a TitleView and
 * an X5WebView. inflate creates the tree from R.layout.doc_activity_detail and passes its root to
 * bind, and bind can also be called directly on an existing tree. The three children are looked up
 * in order, and the first missing one aborts with its resource name, so a returned binding never
 * holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.lib_utils.webviewutil.webview_x5.X5WebView;

public final class DocActivityDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final X5WebView webView;

  public DocActivityDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDownload,
      @NonNull TitleView titleView, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.titleView = titleView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added to parent afterwards when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.doc_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocActivityDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup sets id before it searches, so when a break reaches the throw below, the message
    // names exactly the first absent view. For example, a layout without web_view fails only after
    // btn_download and title_view have been found.
    missingId: {
      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.web_view;
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new DocActivityDetailBinding((ConstraintLayout) rootView, btnDownload, titleView,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
