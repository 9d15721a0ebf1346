/*
 * Holds the views of the item_fav_supply layout: a LinearLayout root, also exposed as itemClick,
 * and five required TextViews for content, days, money, supply option and time. The inflate
 * overloads turn the layout resource into a view tree and pass it to bind. bind checks each child
 * in order and returns a binding only when all five are found; otherwise it throws with the first
 * missing ID. Because every field is final and set once, the binding reflects the tree it was
 * built from.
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

public final class ItemFavSupplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView days;

  @NonNull
  public final LinearLayout itemClick;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView supplyOption;

  @NonNull
  public final TextView time;

  private ItemFavSupplyBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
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
  public static ItemFavSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root unattached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment happens in the next step, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_fav_supply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavSupplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go content, days, money, supply_option, time, and id always holds the one currently
    // being tried. If money is absent, the block breaks right after the root cast and the message
    // names money.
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

      // The root is cast only after content and days are found. A missing content or days view is
      // reported as a NullPointerException before a wrongly typed root could raise
      // ClassCastException.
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

      return new ItemFavSupplyBinding((LinearLayout) rootView, content, days, itemClick, money,
          supplyOption, time);
    }
    // Only reached by a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
