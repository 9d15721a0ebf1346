/*
 * Gives typed access to the views of the activity_search layout: an EditText, a TextView, several
 * ImageViews, a TagFlowLayout, a RelativeLayout, a LinearLayout, a RecyclerView and a Toolbar. The
 * inflate overloads create the layout and pass its root to bind. bind finds each of the ten
 * required children by id in a fixed order and builds the binding only when all are present. No
 * field here is a nested binding, so every reference is a view found directly under the root.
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

import com.telnofen.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ImageView deleteSearch;

  /**
   * Comes from the flowlayout library and is resolved by id like any platform view, so a view with
   * this id but another class fails with ClassCastException during bind.
   */
  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final ImageView search;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final LinearLayout searchHistory;

  @NonNull
  public final RecyclerView suggestRv;

  /**
   * A plain appcompat Toolbar view rather than a nested binding, so its children are not reachable
   * through this object.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this. Several ImageView parameters share a type, so a swapped argument in
   * bind's call would still compile while assigning the wrong view.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSearch,
      @NonNull ImageView deleteSearch, @NonNull TagFlowLayout idFlowlayout,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlHeader, @NonNull ImageView search,
      @NonNull EditText searchContent, @NonNull LinearLayout searchHistory,
      @NonNull RecyclerView suggestRv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.deleteSearch = deleteSearch;
    this.idFlowlayout = idFlowlayout;
    this.ivBack = ivBack;
    this.rlHeader = rlHeader;
    this.search = search;
    this.searchContent = searchContent;
    this.searchHistory = searchHistory;
    this.suggestRv = suggestRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the parent only supplies layout params and the inflated root, not the
    // parent, reaches bind. A true attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order written, so when several views are missing only the earliest is
   * reported. The final cast requires the root to be a LinearLayout.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is declared before the block so its value survives a break and identifies the failed
    // lookup.
    missingId: {
      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.delete_search;
      ImageView deleteSearch = ViewBindings.findChildViewById(rootView, id);
      if (deleteSearch == null) {
        break missingId;
      }

      id = R.id.id_flowlayout;
      TagFlowLayout idFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (idFlowlayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.search_history;
      LinearLayout searchHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchHistory == null) {
        break missingId;
      }

      id = R.id.suggest_rv;
      RecyclerView suggestRv = ViewBindings.findChildViewById(rootView, id);
      if (suggestRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is cast, not looked up.
      return new ActivitySearchBinding((LinearLayout) rootView, btnSearch, deleteSearch,
          idFlowlayout, ivBack, rlHeader, search, searchContent, searchHistory, suggestRv, toolbar);
    }
    // For a missing search_content the message ends "com.telnofen:id/search_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
