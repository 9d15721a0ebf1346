/*
 * Binds filter_guding_layout, a LinearLayout holding one RangeSeekBar, guding_seekbar. inflate
 * creates the tree without the inflater attaching it and then calls bind, which must find the seek
 * bar below the root. Otherwise bind throws a NullPointerException naming the missing ID, so a
 * returned binding always has a usable gudingSeekbar.
 */
package com.telnofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaygoo.widget.RangeSeekBar;
import com.telnofen.R;

public final class FilterGudingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RangeSeekBar gudingSeekbar;

  private FilterGudingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RangeSeekBar gudingSeekbar) {
    this.rootView = rootView;
    this.gudingSeekbar = gudingSeekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterGudingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterGudingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_guding_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterGudingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guding_seekbar;
      // The result is cast to com.jaygoo.widget.RangeSeekBar; a view of another type under this ID
      // throws ClassCastException.
      RangeSeekBar gudingSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (gudingSeekbar == null) {
        break missingId;
      }

      // Only the root cast is left to fail at this point; a root that is not a LinearLayout fails
      // here.
      return new FilterGudingLayoutBinding((LinearLayout) rootView, gudingSeekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
