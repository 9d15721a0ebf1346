/*
 * Gives typed access to the activity_news layout, which holds two RecyclerViews (infoRv and
 * titleRv), a paging refresh container, and empty-state and header includes. A root produced by
 * inflate, or one supplied directly, goes through bind. bind resolves the five children by id in a
 * fixed order and wraps the two includes. It throws on the first absent view and otherwise returns
 * a holder whose fields are all non-null.
 */
package com.telnofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.telnofen.R;

public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutEmptyBinding empty;

  /**
   * infoRv and titleRv are different views under different ids, so swapping them in the layout
   * would not be caught here.
   */
  @NonNull
  public final RecyclerView infoRv;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView titleRv;

  @NonNull
  public final HeaderBinding toolbar;

  private ActivityNewsBinding(@NonNull LinearLayout rootView, @NonNull LayoutEmptyBinding empty,
      @NonNull RecyclerView infoRv, @NonNull PageRefreshLayout page, @NonNull RecyclerView titleRv,
      @NonNull HeaderBinding toolbar) {
    this.rootView = rootView;
    this.empty = empty;
    this.infoRv = infoRv;
    this.page = page;
    this.titleRv = titleRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params at this point; whether the root joins the
    // parent is decided by the flag below.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: empty, infoRv, page, titleRv, toolbar. With titleRv and toolbar both
    // absent, the error names titleRv.
    missingId: {
      View empty = ViewBindings.findChildViewById(rootView, R.id.empty);
      if (empty == null) {
        id = R.id.empty;
        break missingId;
      }
      // Wrapping happens before infoRv is looked up, so the empty-state binding is built even when
      // a later lookup fails.
      LayoutEmptyBinding binding_empty = LayoutEmptyBinding.bind(empty);
      RecyclerView infoRv = ViewBindings.findChildViewById(rootView, R.id.infoRv);
      if (infoRv == null) {
        id = R.id.infoRv;
        break missingId;
      }
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, R.id.page);
      if (page == null) {
        id = R.id.page;
        break missingId;
      }
      RecyclerView titleRv = ViewBindings.findChildViewById(rootView, R.id.titleRv);
      if (titleRv == null) {
        id = R.id.titleRv;
        break missingId;
      }
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      HeaderBinding binding_toolbar = HeaderBinding.bind(toolbar);
      // The cast assumes the layout's root is a LinearLayout and fails with ClassCastException
      // otherwise.
      return new ActivityNewsBinding((LinearLayout) rootView, binding_empty, infoRv, page, titleRv,
          binding_toolbar);
    }
    // Reached only through a break; the concatenated message is the fixed prefix plus the resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
