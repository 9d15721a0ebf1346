/*
 * Binds the activity_filter layout: two RecyclerViews, a LinearLayout, a TextView and an included
 * header wrapped as a HeaderBinding. inflate creates the tree and delegates to bind. bind resolves
 * each id in turn and either builds the binding with every view or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.telnofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnofen.R;

public final class ActivityFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView filterLeft;

  @NonNull
  public final RecyclerView filterRight;

  @NonNull
  public final LinearLayout reset;

  @NonNull
  public final TextView submitFilter;

  @NonNull
  public final HeaderBinding toolbar;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView filterLeft, @NonNull RecyclerView filterRight,
      @NonNull LinearLayout reset, @NonNull TextView submitFilter,
      @NonNull HeaderBinding toolbar) {
    this.rootView = rootView;
    this.filterLeft = filterLeft;
    this.filterRight = filterRight;
    this.reset = reset;
    this.submitFilter = submitFilter;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it still supplies layout parameters to the inflated root, even
    // though the root is not attached here.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_left;
      RecyclerView filterLeft = ViewBindings.findChildViewById(rootView, id);
      if (filterLeft == null) {
        break missingId;
      }

      id = R.id.filter_right;
      RecyclerView filterRight = ViewBindings.findChildViewById(rootView, id);
      if (filterRight == null) {
        break missingId;
      }

      id = R.id.reset;
      // reset is looked up as a LinearLayout, so the view with this id must be a LinearLayout or a
      // subclass of it, or the assignment throws ClassCastException.
      LinearLayout reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.submit_filter;
      TextView submitFilter = ViewBindings.findChildViewById(rootView, id);
      if (submitFilter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The header binding is created only after the toolbar view is known to exist, so
      // HeaderBinding.bind never receives null from this method.
      HeaderBinding binding_toolbar = HeaderBinding.bind(toolbar);

      // The root is cast to LinearLayout, matching the type getRoot returns.
      return new ActivityFilterBinding((LinearLayout) rootView, filterLeft, filterRight, reset,
          submitFilter, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
