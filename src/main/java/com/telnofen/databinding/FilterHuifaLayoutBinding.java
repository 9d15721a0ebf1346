/*
 * Binds filter_huifa_layout, whose LinearLayout root holds a single RangeSeekBar, huifa_seekbar.
 * Both inflate overloads lead into bind. A layout change that drops or retypes that seek bar
 * therefore fails at binding time rather than on the first use of the field.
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

public final class FilterHuifaLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RangeSeekBar huifaSeekbar;

  private FilterHuifaLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RangeSeekBar huifaSeekbar) {
    this.rootView = rootView;
    this.huifaSeekbar = huifaSeekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterHuifaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterHuifaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.filter_huifa_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterHuifaLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the throw below can name it if the seek bar is absent.
      id = R.id.huifa_seekbar;
      RangeSeekBar huifaSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (huifaSeekbar == null) {
        break missingId;
      }

      return new FilterHuifaLayoutBinding((LinearLayout) rootView, huifaSeekbar);
    }
    // Reached only when huifa_seekbar was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
