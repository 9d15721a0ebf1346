/*
 * Binds the item_supply layout: a LinearLayout root, also exposed as itemClick, and five required
 * TextViews for content, days, money, supply option and time. inflate creates the view tree from
 * the resource and calls bind. bind checks each child by ID, stops at the first absent one, and
 * throws a NullPointerException with its resource name. Its lookup order and fields match the
 * favourites supply binding, but it reads a different layout resource.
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

public final class ItemSupplyBinding implements ViewBinding {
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

  private ItemSupplyBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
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
  public static ItemSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent to shape layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Setting attachToParent to true adds the view by
    // hand, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_supply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is recorded before its lookup. For example, with content and days present but
    // supply_option absent, money is checked and found, and then the block breaks with id as
    // R.id.supply_option.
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

      // The cast happens mid-sequence, so a missing content or days view is reported before the
      // root's type is checked.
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

      return new ItemSupplyBinding((LinearLayout) rootView, content, days, itemClick, money,
          supplyOption, time);
    }
    // Runs only on a break and reports the name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
