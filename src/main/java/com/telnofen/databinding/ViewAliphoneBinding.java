/*
 * Binds the view_aliphone layout: a RelativeLayout root and two ImageViews under it, appname and
 * iv, which bind resolves by id. inflate builds the tree and hands its root to bind; a missing id
 * ends in a NullPointerException naming it.
 */
package com.telnofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnofen.R;

public final class ViewAliphoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appname;

  @NonNull
  public final ImageView iv;

  private ViewAliphoneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appname,
      @NonNull ImageView iv) {
    this.rootView = rootView;
    this.appname = appname;
    this.iv = iv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAliphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAliphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that bind receives the RelativeLayout itself; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_aliphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAliphoneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // appname is checked before iv, so when both are absent the error names appname.
      id = R.id.appname;
      ImageView appname = ViewBindings.findChildViewById(rootView, id);
      if (appname == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last step; a root of another type throws ClassCastException
      // here after both lookups pass.
      return new ViewAliphoneBinding((RelativeLayout) rootView, appname, iv);
    }
    // getResourceName maps the failed id to its package:type/entry form for the message, or throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
