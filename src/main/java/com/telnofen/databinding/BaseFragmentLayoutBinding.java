/*
 * Binds base_fragment_layout, a LinearLayout holding a status bar view and a Toolbar, to final
 * fields. Callers either use inflate, which builds the tree without the inflater attaching it, or
 * call bind on an existing root. Both paths end in bind, which checks status_bar_view first and
 * toolbar second. It throws if either is absent, so a returned binding never holds a null view.
 */
package com.telnofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnofen.R;

public final class BaseFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final Toolbar toolbar;

  private BaseFragmentLayoutBinding(@NonNull LinearLayout rootView, @NonNull View statusBarView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // status_bar_view is bound as a plain View, so a view of any type under that ID passes; only
      // toolbar is cast and must be a Toolbar.
      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new BaseFragmentLayoutBinding((LinearLayout) rootView, statusBarView, toolbar);
    }
    // getResourceName turns the int ID back into its full resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
