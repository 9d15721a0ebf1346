/*
 * Wraps the view tree of the item_fav_no_pic layout, keeping the root LinearLayout and four
 * required child views as final fields. Both inflate overloads build the tree from the layout
 * resource and pass it to bind. bind looks up each child by ID and either returns a filled binding
 * or throws, naming the first child it could not find. bind can also be called directly on a tree
 * that was inflated elsewhere, as long as that tree comes from the same layout.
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

public final class ItemFavNoPicBinding implements ViewBinding {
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

  private ItemFavNoPicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemClick,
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
  public static ItemFavNoPicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavNoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params, and attaching is left to
    // the next step. Calling with attachToParent true and a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_fav_no_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavNoPicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout itemClick = (LinearLayout) rootView;

    // Declared outside the labeled block so the code after the block can still read the last ID
    // that was tried.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was missing. For
    // example, if publish_conent is found but publish_time is not, the exception names
    // publish_time. The root is cast to LinearLayout before this block, so a root of another type
    // fails with ClassCastException before any lookup runs.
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

      return new ItemFavNoPicBinding((LinearLayout) rootView, itemClick, publishConent, publishTime,
          userName, userTx);
    }
    // Reached only through a break. getResourceName turns the integer ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
