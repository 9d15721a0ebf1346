/*
 * Gives typed access to the activity_my_fav layout, which has two RecyclerViews (favRv and
 * titlerv) alongside a paging refresh container and empty-state and header includes. Callers
 * inflate the layout or pass an existing root to bind. bind resolves each child by id in a fixed
 * order and returns a holder only when all five are present. Otherwise it throws a
 * NullPointerException whose message carries the resource name of the first missing id.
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

public final class ActivityMyFavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutEmptyBinding empty;

  @NonNull
  public final RecyclerView favRv;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView titlerv;

  @NonNull
  public final HeaderBinding toolbar;

  private ActivityMyFavBinding(@NonNull LinearLayout rootView, @NonNull LayoutEmptyBinding empty,
      @NonNull RecyclerView favRv, @NonNull PageRefreshLayout page, @NonNull RecyclerView titlerv,
      @NonNull HeaderBinding toolbar) {
    this.rootView = rootView;
    this.empty = empty;
    this.favRv = favRv;
    this.page = page;
    this.titlerv = titlerv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to the explicit addView below, so the inflater never attaches the root
    // itself even when a parent is given.
    View root = inflater.inflate(R.layout.activity_my_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFavBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is empty, favRv, page, titlerv, toolbar; for example, if favRv and toolbar are
    // both missing, the message names favRv only.
    missingId: {
      View empty = ViewBindings.findChildViewById(rootView, R.id.empty);
      if (empty == null) {
        id = R.id.empty;
        break missingId;
      }
      // The include is wrapped as soon as it is found, ahead of the checks for favRv and the later
      // views.
      LayoutEmptyBinding binding_empty = LayoutEmptyBinding.bind(empty);
      RecyclerView favRv = ViewBindings.findChildViewById(rootView, R.id.favRv);
      if (favRv == null) {
        id = R.id.favRv;
        break missingId;
      }
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, R.id.page);
      if (page == null) {
        id = R.id.page;
        break missingId;
      }
      RecyclerView titlerv = ViewBindings.findChildViewById(rootView, R.id.titlerv);
      if (titlerv == null) {
        id = R.id.titlerv;
        break missingId;
      }
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      HeaderBinding binding_toolbar = HeaderBinding.bind(toolbar);
      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException instead of the missing-id error.
      return new ActivityMyFavBinding((LinearLayout) rootView, binding_empty, favRv, page, titlerv,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
