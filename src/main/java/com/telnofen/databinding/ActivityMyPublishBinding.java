/*
 * Gives typed access to the activity_my_publish layout, which holds twelve required children: four
 * TextViews, two LinearLayouts, two RecyclerViews, two paging refresh containers, and the
 * empty-state and header includes. inflate creates the tree and passes its root to bind. bind
 * checks each id in turn inside one labeled block and stops at the first absent view. It then
 * builds the NullPointerException message from that id's resource name. On success, every public
 * field is non-null and fixed for the holder's lifetime.
 */
package com.telnofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.telnofen.R;

public final class ActivityMyPublishBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buy;

  /**
   * Held as the include's own binding, not as a raw View, so its inner views are reached through
   * it.
   */
  @NonNull
  public final LayoutEmptyBinding empty;

  /**
   * page1 and page2 are two separate refresh containers, each resolved under its own id.
   */
  @NonNull
  public final PageRefreshLayout page1;

  @NonNull
  public final PageRefreshLayout page2;

  @NonNull
  public final LinearLayout salell;

  @NonNull
  public final RecyclerView salerv;

  @NonNull
  public final TextView sell;

  /**
   * Like empty, this is an include wrapped in its own binding type.
   */
  @NonNull
  public final HeaderBinding toolbar;

  @NonNull
  public final TextView wuliu;

  @NonNull
  public final LinearLayout xinxill;

  @NonNull
  public final RecyclerView xinxirv;

  @NonNull
  public final TextView zuling;

  /**
   * Takes all twelve children in the same order bind resolves them; bind is the only caller, since
   * the constructor is private.
   */
  private ActivityMyPublishBinding(@NonNull LinearLayout rootView, @NonNull TextView buy,
      @NonNull LayoutEmptyBinding empty, @NonNull PageRefreshLayout page1,
      @NonNull PageRefreshLayout page2, @NonNull LinearLayout salell, @NonNull RecyclerView salerv,
      @NonNull TextView sell, @NonNull HeaderBinding toolbar, @NonNull TextView wuliu,
      @NonNull LinearLayout xinxill, @NonNull RecyclerView xinxirv, @NonNull TextView zuling) {
    this.rootView = rootView;
    this.buy = buy;
    this.empty = empty;
    this.page1 = page1;
    this.page2 = page2;
    this.salell = salell;
    this.salerv = salerv;
    this.sell = sell;
    this.toolbar = toolbar;
    this.wuliu = wuliu;
    this.xinxill = xinxill;
    this.xinxirv = xinxirv;
    this.zuling = zuling;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the root pick up layout params from it without
    // being added; the add happens next, only on request.
    View root = inflater.inflate(R.layout.activity_my_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPublishBinding bind(@NonNull View rootView) {
    int id;
    // One label serves all twelve checks: each failed lookup stores its id and breaks, so exactly
    // one id reaches the throw no matter how many views are absent.
    missingId: {
      // buy is checked first, so a layout missing every view reports buy.
      TextView buy = ViewBindings.findChildViewById(rootView, R.id.buy);
      if (buy == null) {
        id = R.id.buy;
        break missingId;
      }
      View empty = ViewBindings.findChildViewById(rootView, R.id.empty);
      if (empty == null) {
        id = R.id.empty;
        break missingId;
      }
      // Wrapped immediately after the lookup, before page1 is checked.
      LayoutEmptyBinding binding_empty = LayoutEmptyBinding.bind(empty);
      PageRefreshLayout page1 = ViewBindings.findChildViewById(rootView, R.id.page1);
      if (page1 == null) {
        id = R.id.page1;
        break missingId;
      }
      PageRefreshLayout page2 = ViewBindings.findChildViewById(rootView, R.id.page2);
      if (page2 == null) {
        id = R.id.page2;
        break missingId;
      }
      LinearLayout salell = ViewBindings.findChildViewById(rootView, R.id.salell);
      if (salell == null) {
        id = R.id.salell;
        break missingId;
      }
      RecyclerView salerv = ViewBindings.findChildViewById(rootView, R.id.salerv);
      if (salerv == null) {
        id = R.id.salerv;
        break missingId;
      }
      TextView sell = ViewBindings.findChildViewById(rootView, R.id.sell);
      if (sell == null) {
        id = R.id.sell;
        break missingId;
      }
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // The header wrap sits between the sell and wuliu lookups, matching the alphabetical order
      // of the field list.
      HeaderBinding binding_toolbar = HeaderBinding.bind(toolbar);
      TextView wuliu = ViewBindings.findChildViewById(rootView, R.id.wuliu);
      if (wuliu == null) {
        id = R.id.wuliu;
        break missingId;
      }
      LinearLayout xinxill = ViewBindings.findChildViewById(rootView, R.id.xinxill);
      if (xinxill == null) {
        id = R.id.xinxill;
        break missingId;
      }
      RecyclerView xinxirv = ViewBindings.findChildViewById(rootView, R.id.xinxirv);
      if (xinxirv == null) {
        id = R.id.xinxirv;
        break missingId;
      }
      TextView zuling = ViewBindings.findChildViewById(rootView, R.id.zuling);
      if (zuling == null) {
        id = R.id.zuling;
        break missingId;
      }
      // Reached only when all twelve lookups succeeded; the cast still needs the root to be a
      // LinearLayout.
      return new ActivityMyPublishBinding((LinearLayout) rootView, buy, binding_empty, page1, page2,
          salell, salerv, sell, binding_toolbar, wuliu, xinxill, xinxirv, zuling);
    }
    // Runs only after a break; the message is the fixed prefix followed by the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
