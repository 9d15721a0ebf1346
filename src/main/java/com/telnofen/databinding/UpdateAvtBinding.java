/*
 * Binds the update_avt layout: a LinearLayout root and two TextViews beneath it, deletePublish and
 * dissmiss, found by the same ids that LongclickBinding uses. inflate builds the tree and hands
 * its root to bind, which resolves both ids and throws, naming the first one absent. Since the
 * lookups match LongclickBinding's first two, bind here also succeeds on a longclick tree but
 * keeps only those two views.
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

public final class UpdateAvtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deletePublish;

  @NonNull
  public final TextView dissmiss;

  private UpdateAvtBinding(@NonNull LinearLayout rootView, @NonNull TextView deletePublish,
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
  public static UpdateAvtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAvtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the update_avt root itself because attaching is off; attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.update_avt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAvtBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // delete_publish is checked first, so when both views are missing the exception names
      // delete_publish.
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

      // The root is cast only after both lookups succeed, so a wrong root type shows up as
      // ClassCastException here, not as a missing id.
      return new UpdateAvtBinding((LinearLayout) rootView, deletePublish, dissmiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
