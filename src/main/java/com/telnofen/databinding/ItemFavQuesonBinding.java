/*
 * Holds typed references into the item_fav_queson layout: a LinearLayout root and four required
 * children for content, time, user name and user image. The inflate overloads build the tree from
 * the resource and delegate to bind. bind resolves every child by ID in a fixed order and either
 * builds the binding or throws. The resulting fields are final, so a binding always points at the
 * views of the one tree it was made from.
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

public final class ItemFavQuesonBinding implements ViewBinding {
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

  private ItemFavQuesonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemClick,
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
  public static ItemFavQuesonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavQuesonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attaching is done by hand below. A true
    // flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_fav_queson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavQuesonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout itemClick = (LinearLayout) rootView;

    // Kept outside the block so the error path after it can report which ID failed.
    int id;
    // The lookups run in the order publish_conent, publish_time, user_name, user_tx, and the first
    // null breaks out of the block with id still set to that ID. If user_name and user_tx are both
    // absent, only user_name is reported.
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

      return new ItemFavQuesonBinding((LinearLayout) rootView, itemClick, publishConent,
          publishTime, userName, userTx);
    }
    // Only a break reaches this line; the ID is converted to its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
