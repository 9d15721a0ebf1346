/*
 * Binds the item_fav_rent layout, whose root LinearLayout and four required children (two pieces
 * of publish text, a user name and a user image) become final fields. inflate builds the view tree
 * and passes it to bind. bind finds each child by ID, stops at the first one that is absent, and
 * reports it by resource name in a NullPointerException. The cast of the root at the start of bind
 * means the layout's root must be a LinearLayout.
 */
package com.telnofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnofen.R;

public final class ItemFavRentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemClick;

  @NonNull
  public final TextView publishConent;

  @NonNull
  public final TextView publishTime;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userTx;

  private ItemFavRentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemClick,
      @NonNull TextView publishConent, @NonNull TextView publishTime, @NonNull TextView userName,
      @NonNull ImageView userTx) {
    this.rootView = rootView;
    this.itemClick = itemClick;
    this.publishConent = publishConent;
    this.publishTime = publishTime;
    this.userName = userName;
    this.userTx = userTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavRentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation. When attachToParent is true, addView
    // attaches the root, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_fav_rent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavRentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout itemClick = (LinearLayout) rootView;

    // Must stay outside the labeled block so its last value survives a break.
    int id;
    // Each lookup first records its ID in id. For example, when only user_tx is missing, the first
    // three lookups succeed, id ends as R.id.user_tx, and the exception names that ID.
    missingId: {
      id = R.id.publish_conent;
      TextView publishConent = ViewBindings.findChildViewById(rootView, id);
      if (publishConent == null) {
        break missingId;
      }

      id = R.id.publish_time;
      TextView publishTime = ViewBindings.findChildViewById(rootView, id);
      if (publishTime == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_tx;
      ImageView userTx = ViewBindings.findChildViewById(rootView, id);
      if (userTx == null) {
        break missingId;
      }

      return new ItemFavRentBinding((LinearLayout) rootView, itemClick, publishConent, publishTime,
          userName, userTx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message combines a fixed prefix with the resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
