/*
 * Holds typed references to the views of the fragment_rent layout, whose root is a RelativeLayout.
 * Both inflate overloads end in bind. bind looks up each required child by id in a fixed order and
 * wraps the empty and toolbar children in their own binding objects. It constructs an instance
 * only after every lookup succeeds, and a missing child aborts with a NullPointerException that
 * names its resource.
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

public final class FragmentRentBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wraps the child with id empty, so its inner views are reached through this nested binding
   * rather than through fields of this class.
   */
  @NonNull
  public final LayoutEmptyBinding empty;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rentList;

  /**
   * Wraps the child with id toolbar using HeaderBinding, so this binding succeeds only if that
   * nested bind accepts the view.
   */
  @NonNull
  public final HeaderBinding toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for
   * presence.
   */
  private FragmentRentBinding(@NonNull RelativeLayout rootView, @NonNull LayoutEmptyBinding empty,
      @NonNull ImageView ivPublish, @NonNull PageRefreshLayout page,
      @NonNull RecyclerView rentList, @NonNull HeaderBinding toolbar) {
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

  /**
   * Passes a null parent and false, so the root gets no parent layout parameters and stays
   * detached for the caller to add.
   */
  @NonNull
  public static FragmentRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout parameters and the addView below does the attaching; when attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_rent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id before searching, so after a break id still holds the id that failed;
   * for example, if iv_publish and page are both absent, the iv_publish check breaks first and the
   * message names iv_publish.
   */
  @NonNull
  public static FragmentRentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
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

      // The root is cast only after every child is found, so a root that is not a RelativeLayout
      // fails here with ClassCastException rather than the missing-view message.
      return new FragmentRentBinding((RelativeLayout) rootView, binding_empty, ivPublish, page,
          rentList, binding_toolbar);
    }
    // Converts the numeric id into its resource name so the exception text identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
