/*
 * Binds the cancle_pop_fav layout, a LinearLayout with two TextViews, deletePublish and dissmiss.
 * inflate creates the tree from the layout and forwards it to bind. bind finds both children under
 * the given root, in that order, and stores them, so callers reach the text views through fields
 * instead of repeated lookups. A missing child stops binding with an exception.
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

public final class CanclePopFavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deletePublish;

  @NonNull
  public final TextView dissmiss;

  private CanclePopFavBinding(@NonNull LinearLayout rootView, @NonNull TextView deletePublish,
      @NonNull TextView dissmiss) {
    this.rootView = rootView;
    this.deletePublish = deletePublish;
    this.dissmiss = dissmiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CanclePopFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CanclePopFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params; the false flag keeps the inflater
    // from adding the view, so it is added at most once.
    View root = inflater.inflate(R.layout.cancle_pop_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CanclePopFavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete_publish;
      TextView deletePublish = ViewBindings.findChildViewById(rootView, id);
      if (deletePublish == null) {
        break missingId;
      }

      id = R.id.dissmiss;
      TextView dissmiss = ViewBindings.findChildViewById(rootView, id);
      if (dissmiss == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of any other type throws
      // ClassCastException.
      return new CanclePopFavBinding((LinearLayout) rootView, deletePublish, dissmiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
