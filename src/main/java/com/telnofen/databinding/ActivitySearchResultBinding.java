/*
 * Gives typed access to the views of the activity_search_result layout: a search bar of input,
 * button and images, two RecyclerViews, a PageRefreshLayout and a toolbar. It also holds the empty
 * child wrapped in its own LayoutEmptyBinding. The inflate overloads build the tree, and bind
 * resolves every required child by id in a fixed order. The binding is created only if all ten are
 * found; otherwise a NullPointerException names the first one missing.
 */
package com.telnofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.telnofen.R;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSearch;

  /**
   * A nested binding rather than a view; the children of the empty child are reached through it.
   */
  @NonNull
  public final LayoutEmptyBinding empty;

  @NonNull
  public final RecyclerView favRv;

  @NonNull
  public final ImageView ivBack;

  /**
   * Comes from the brv library and is located by id exactly like the platform views.
   */
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final ImageView search;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final RecyclerView titlerv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this. favRv and titlerv share a type, as do the ImageView parameters, so the
   * argument order in bind's call must match exactly.
   */
  private ActivitySearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSearch, @NonNull LayoutEmptyBinding empty,
      @NonNull RecyclerView favRv, @NonNull ImageView ivBack, @NonNull PageRefreshLayout page,
      @NonNull RelativeLayout rlHeader, @NonNull ImageView search, @NonNull EditText searchContent,
      @NonNull RecyclerView titlerv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.empty = empty;
    this.favRv = favRv;
    this.ivBack = ivBack;
    this.page = page;
    this.rlHeader = rlHeader;
    this.search = search;
    this.searchContent = searchContent;
    this.titlerv = titlerv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so only layout params come from the parent; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first miss, so with several views absent only the earliest in this order
   * is named. The root must be a LinearLayout for the final cast.
   */
  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id lives outside the block so it still holds the failed lookup's id after a break.
    missingId: {
      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // This nested bind runs in the middle of the sequence, before favRv and the later views are
      // checked, so it runs even when a later lookup then fails. An exception from
      // LayoutEmptyBinding.bind leaves directly, not through the missing-id message.
      LayoutEmptyBinding binding_empty = LayoutEmptyBinding.bind(empty);

      id = R.id.favRv;
      RecyclerView favRv = ViewBindings.findChildViewById(rootView, id);
      if (favRv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_content;
      EditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.titlerv;
      RecyclerView titlerv = ViewBindings.findChildViewById(rootView, id);
      if (titlerv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every one of the ten lookups has found a view.
      return new ActivitySearchResultBinding((LinearLayout) rootView, btnSearch, binding_empty,
          favRv, ivBack, page, rlHeader, search, searchContent, titlerv, toolbar);
    }
    // A missing favRv, for example, yields "Missing required view with ID:
    // com.telnofen:id/favRv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
