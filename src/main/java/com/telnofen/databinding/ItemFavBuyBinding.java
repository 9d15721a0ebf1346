/*
 * Binds the item_fav_buy layout, whose LinearLayout root holds five required TextViews. bind
 * checks content, days, money, supply_option and time in that order and throws a
 * NullPointerException naming the first missing id. itemClick is not looked up but set to the
 * root, so it and getRoot() give the same view.
 */
package com.telnofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnofen.R;

public final class ItemFavBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView days;

  /**
   * Alias of rootView rather than a separate child, so anything set on it applies to the whole
   * item's root view.
   */
  @NonNull
  public final LinearLayout itemClick;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView supplyOption;

  @NonNull
  public final TextView time;

  /**
   * Private, so instances come only from bind once all five TextViews have been found.
   */
  private ItemFavBuyBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView days, @NonNull LinearLayout itemClick, @NonNull TextView money,
      @NonNull TextView supplyOption, @NonNull TextView time) {
    this.rootView = rootView;
    this.content = content;
    this.days = days;
    this.itemClick = itemClick;
    this.money = money;
    this.supplyOption = supplyOption;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and uses addView for attachment, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_fav_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavBuyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so this step has no break and leaves id at
      // R.id.days.
      LinearLayout itemClick = (LinearLayout) rootView;

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.supply_option;
      TextView supplyOption = ViewBindings.findChildViewById(rootView, id);
      if (supplyOption == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // itemClick and the first argument are the same root view, cast to LinearLayout twice.
      return new ItemFavBuyBinding((LinearLayout) rootView, content, days, itemClick, money,
          supplyOption, time);
    }
    // Turns the id left by the break into a resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
