/*
 * Binds the delete_id layout, a LinearLayout with a close image and two TextViews, more_think and
 * submit_delete. inflate inflates the layout and calls bind, which resolves the three children in
 * order and passes them, with the root, to the private constructor. Callers then set listeners or
 * text through the public final fields. bind throws a NullPointerException naming the first ID it
 * cannot find.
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

public final class DeleteIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView moreThink;

  @NonNull
  public final TextView submitDelete;

  private DeleteIdBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView moreThink, @NonNull TextView submitDelete) {
    this.rootView = rootView;
    this.close = close;
    this.moreThink = moreThink;
    this.submitDelete = submitDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false still applies the parent's layout params to the
    // root; the view is attached only by the addView call below.
    View root = inflater.inflate(R.layout.delete_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteIdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID name close also appears in address_pop, but here it resolves only within this
      // root's subtree.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.more_think;
      TextView moreThink = ViewBindings.findChildViewById(rootView, id);
      if (moreThink == null) {
        break missingId;
      }

      id = R.id.submit_delete;
      TextView submitDelete = ViewBindings.findChildViewById(rootView, id);
      if (submitDelete == null) {
        break missingId;
      }

      return new DeleteIdBinding((LinearLayout) rootView, close, moreThink, submitDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
