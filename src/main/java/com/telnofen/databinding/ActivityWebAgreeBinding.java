/*
 * Binds the activity_web_agree layout. inflate builds the tree and passes its root to bind, which
 * requires four children: a progress bar, a plain status bar view, a header included under id
 * toolbar, and a WebView. The header is exposed through HeaderBinding. The WebView is the imported
 * com.tencent.smtt.sdk class, so the view found under web_view must be of that class, not
 * android.webkit.WebView.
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

public final class ActivityWebAgreeBinding implements ViewBinding {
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

  private ActivityWebAgreeBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pb,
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
  public static ActivityWebAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebAgreeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Order is pb, status_bar_view, toolbar, web_view; e.g. with pb and web_view both absent only
    // pb is named.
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
      HeaderBinding binding_toolbar = HeaderBinding.bind(toolbar);

      id = R.id.web_view;
      // The generic lookup casts at this assignment, so a view with this id of another class
      // throws ClassCastException rather than reaching the null check.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebAgreeBinding((LinearLayout) rootView, pb, statusBarView,
          binding_toolbar, webView);
    }
    // Only a break reaches this; the failed id's full resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
