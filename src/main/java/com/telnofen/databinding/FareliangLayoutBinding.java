/*
 * Binds fareliang_layout, a LinearLayout with a RangeSeekBar, a reset LinearLayout and a submit
 * TextView. inflate builds the tree and calls bind, which finds fare_seekbar, reset_fare and
 * submit_filter_fare in that order. fareliangLayoutFilter is not looked up: the binding stores the
 * same root object in both rootView and that field, so getRoot and fareliangLayoutFilter give one
 * view.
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

import com.jaygoo.widget.RangeSeekBar;
import com.telnofen.R;

public final class FareliangLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RangeSeekBar fareSeekbar;

  /**
   * Same object as rootView; changes made through either reference affect the one root view.
   */
  @NonNull
  public final LinearLayout fareliangLayoutFilter;

  @NonNull
  public final LinearLayout resetFare;

  @NonNull
  public final TextView submitFilterFare;

  private FareliangLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RangeSeekBar fareSeekbar, @NonNull LinearLayout fareliangLayoutFilter,
      @NonNull LinearLayout resetFare, @NonNull TextView submitFilterFare) {
    this.rootView = rootView;
    this.fareSeekbar = fareSeekbar;
    this.fareliangLayoutFilter = fareliangLayoutFilter;
    this.resetFare = resetFare;
    this.submitFilterFare = submitFilterFare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FareliangLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FareliangLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, a true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fareliang_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FareliangLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fare_seekbar;
      RangeSeekBar fareSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (fareSeekbar == null) {
        break missingId;
      }

      // The filter layout is the root view itself
      LinearLayout fareliangLayoutFilter = (LinearLayout) rootView;

      // findChildViewById searches only beneath rootView, not rootView itself, so this lookup and
      // the next cover children only.
      id = R.id.reset_fare;
      LinearLayout resetFare = ViewBindings.findChildViewById(rootView, id);
      if (resetFare == null) {
        break missingId;
      }

      id = R.id.submit_filter_fare;
      TextView submitFilterFare = ViewBindings.findChildViewById(rootView, id);
      if (submitFilterFare == null) {
        break missingId;
      }

      // rootView is passed twice, cast here and once earlier for the filter field; both casts need
      // a LinearLayout root.
      return new FareliangLayoutBinding((LinearLayout) rootView, fareSeekbar,
          fareliangLayoutFilter, resetFare, submitFilterFare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
