/*
 * Binds the fragment_queson layout: a RelativeLayout root with an ImageView, a PageRefreshLayout,
 * a RecyclerView and two included layouts. bind finds each child by ID in order. For the two
 * included layouts (empty and toolbar), it finds the included root as a plain View and passes it
 * to LayoutEmptyBinding.bind or HeaderBinding.bind, storing the nested binding rather than the
 * view. inflate creates the tree from R.layout.fragment_queson and always ends in bind.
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

/**
 * A view binding class for the layout file fragment_queson.xml
 */
public final class FragmentQuesonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding object, not a view; the included layout's views are reached through it.
   */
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

  private FragmentQuesonBinding(@NonNull RelativeLayout rootView, @NonNull LayoutEmptyBinding empty,
      @NonNull ImageView ivPublish, @NonNull PageRefreshLayout page, @NonNull RecyclerView rentList,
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
  public static FragmentQuesonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuesonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; attaching happens in addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_queson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuesonBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that a break leaves the missing ID in place for the
    // exception message.
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The include is bound right away, before the later lookups run; an exception from
      // LayoutEmptyBinding.bind propagates unchanged and ends this method without the missing-ID
      // message below.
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
      // Found as a plain View because HeaderBinding.bind takes the included root and builds the
      // typed binding from it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      HeaderBinding binding_toolbar = HeaderBinding.bind(toolbar);

      // The root is cast to RelativeLayout, matching getRoot; a root of another class throws
      // ClassCastException.
      return new FragmentQuesonBinding((RelativeLayout) rootView, binding_empty, ivPublish, page,
          rentList, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
