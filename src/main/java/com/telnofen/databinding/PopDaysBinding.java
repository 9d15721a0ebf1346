/*
 * Binds the pop_days layout: a LinearLayout root with an ImageView and a RecyclerView beneath it.
 * bind resolves both by id and returns a binding only when both exist; otherwise it throws, naming
 * the missing one. bind sets no adapter or layout manager on the RecyclerView.
 */
package com.telnofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnofen.R;

public final class PopDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView popAddress;

  private PopDaysBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView popAddress) {
    this.rootView = rootView;
    this.close = close;
    this.popAddress = popAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent but with attaching off lets the root's layout_ attributes be read
    // relative to that parent while the returned view is still the root, which bind needs.
    View root = inflater.inflate(R.layout.pop_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDaysBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // close is checked before pop_address, so when both are absent the error names close.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.pop_address;
      RecyclerView popAddress = ViewBindings.findChildViewById(rootView, id);
      if (popAddress == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both lookups succeed; a root of another type
      // throws ClassCastException here.
      return new PopDaysBinding((LinearLayout) rootView, close, popAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
