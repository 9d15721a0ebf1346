/*
 * Binds commom_loading_layout, a LinearLayout with a result image, a ProgressBar and a TextView,
 * to final fields. inflate builds the view tree and calls bind, which looks up iv_load_result,
 * pb_loading and tv_load in that order below the root. The fields are filled only through the
 * private constructor, after all three lookups succeed. The first failed lookup ends binding with
 * a NullPointerException that carries the resource name.
 */
package com.telnofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnofen.R;

public final class CommomLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoadResult;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvLoad;

  private CommomLoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLoadResult, @NonNull ProgressBar pbLoading, @NonNull TextView tvLoad) {
    this.rootView = rootView;
    this.ivLoadResult = ivLoadResult;
    this.pbLoading = pbLoading;
    this.tvLoad = tvLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommomLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no layout params from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommomLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.commom_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommomLoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so a layout missing both pb_loading and tv_load reports only
    // pb_loading.
    missingId: {
      id = R.id.iv_load_result;
      ImageView ivLoadResult = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadResult == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_load;
      TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      return new CommomLoadingLayoutBinding((LinearLayout) rootView, ivLoadResult, pbLoading,
          tvLoad);
    }
    // getResourceName gives a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
