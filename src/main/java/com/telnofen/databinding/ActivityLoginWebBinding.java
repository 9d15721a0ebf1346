/*
 * Binds the activity_login_web layout: a ProgressBar, a plain View, an included header wrapped as
 * a HeaderBinding, and a WebView from the com.tencent.smtt.sdk package rather than the platform's
 * android.webkit one. inflate builds the tree and passes it to bind. bind checks each id in turn
 * and builds the binding, or throws a NullPointerException naming the first absent view.
 */
package com.telnofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnofen.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityLoginWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final HeaderBinding toolbar;

  @NonNull
  public final WebView webView;

  private ActivityLoginWebBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pb,
      @NonNull View statusBarView, @NonNull HeaderBinding toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.pb = pb;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; attaching happens only through the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The header is bound before web_view is looked up, so HeaderBinding.bind runs even when the
      // WebView later turns out to be missing.
      HeaderBinding binding_toolbar = HeaderBinding.bind(toolbar);

      id = R.id.web_view;
      // The view with this id has to be the com.tencent.smtt.sdk WebView type; an
      // android.webkit.WebView would fail the cast on assignment.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityLoginWebBinding((LinearLayout) rootView, pb, statusBarView,
          binding_toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
