/*
 * Binds the activity_logistics layout, whose root is a RelativeLayout, to five fields: the
 * included layout with id empty wrapped as LayoutEmptyBinding, an ImageView, a PageRefreshLayout
 * from the com.drake.brv library, a RecyclerView, and an included header wrapped as HeaderBinding.
 * inflate builds the tree and passes it to bind. bind checks the ids in order and either builds
 * the binding or throws a NullPointerException with the name of the first missing id.
 */
package com.telnofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.telnofen.R;

public final class ActivityLogisticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutEmptyBinding empty;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rentList;

  @NonNull
  public final HeaderBinding toolbar;

  /**
   * Two fields hold nested bindings rather than views, so callers reach the included layouts'
   * views through empty and toolbar.
   */
  private ActivityLogisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutEmptyBinding empty, @NonNull ImageView ivPublish,
      @NonNull PageRefreshLayout page, @NonNull RecyclerView rentList,
      @NonNull HeaderBinding toolbar) {
    this.rootView = rootView;
    this.empty = empty;
    this.ivPublish = ivPublish;
    this.page = page;
    this.rentList = rentList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // LayoutEmptyBinding.bind is given the included layout's root and returns its typed wrapper;
      // it runs before the remaining ids are checked.
      LayoutEmptyBinding binding_empty = LayoutEmptyBinding.bind(empty);

      id = R.id.iv_publish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.rent_list;
      RecyclerView rentList = ViewBindings.findChildViewById(rootView, id);
      if (rentList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      HeaderBinding binding_toolbar = HeaderBinding.bind(toolbar);

      // The cast is to RelativeLayout, unlike the LinearLayout roots of the other bindings here,
      // and it must match the layout's actual root type.
      return new ActivityLogisticsBinding((RelativeLayout) rootView, binding_empty, ivPublish, page,
          rentList, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name; for example, it ends in
    // id/rent_list when that RecyclerView is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
