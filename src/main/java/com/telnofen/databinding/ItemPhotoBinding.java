/*
 * Binds the item_photo layout, a RelativeLayout root with two required ImageViews, one for the
 * photo and one for the delete control. inflate builds the tree and calls bind. bind looks up both
 * images by ID and throws, naming the missing one, if either is absent. Unlike the LinearLayout
 * item bindings, no field here aliases the root.
 */
package com.telnofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnofen.R;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemPhoto;

  @NonNull
  public final ImageView photoDelete;

  private ItemPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemPhoto,
      @NonNull ImageView photoDelete) {
    this.rootView = rootView;
    this.itemPhoto = itemPhoto;
    this.photoDelete = photoDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment: the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; that is done by hand when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // item_photo is checked before photo_delete, so when both are absent only item_photo is
    // reported.
    missingId: {
      id = R.id.item_photo;
      ImageView itemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (itemPhoto == null) {
        break missingId;
      }

      id = R.id.photo_delete;
      ImageView photoDelete = ViewBindings.findChildViewById(rootView, id);
      if (photoDelete == null) {
        break missingId;
      }

      // The root is cast here, after both lookups succeed, so a root that is not a RelativeLayout
      // fails with ClassCastException only at this point.
      return new ItemPhotoBinding((RelativeLayout) rootView, itemPhoto, photoDelete);
    }
    // Turns the missing integer ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
