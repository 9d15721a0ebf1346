/*
 * Binds filter_huifen_layout to a typed holder: the LinearLayout root and its one RangeSeekBar,
 * huifen_seekbar. inflate builds the views and calls bind. bind can also wrap a root inflated
 * elsewhere, as long as that root is a LinearLayout with the seek bar below it. A failed lookup
 * throws instead of returning a partial binding.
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

public final class FilterHuifenLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RangeSeekBar huifenSeekbar;

  private FilterHuifenLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RangeSeekBar huifenSeekbar) {
    this.rootView = rootView;
    this.huifenSeekbar = huifenSeekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterHuifenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterHuifenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_huifen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterHuifenLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.huifen_seekbar;
      RangeSeekBar huifenSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (huifenSeekbar == null) {
        break missingId;
      }

      return new FilterHuifenLayoutBinding((LinearLayout) rootView, huifenSeekbar);
    }
    // For example, without huifen_seekbar the message reads "Missing required view with ID: "
    // followed by that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
