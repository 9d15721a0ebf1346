/*
 * Binds filter_left, a LinearLayout containing a filter_left_title TextView, and exposes that
 * TextView as a field. inflate creates the tree and forwards it to bind. bind does the single
 * lookup and throws with the resource name if the title is missing, so filterLeftTitle is never
 * null in a returned binding.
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

public final class FilterLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterLeftTitle;

  private FilterLeftBinding(@NonNull LinearLayout rootView,
      @NonNull TextView filterLeftTitle) {
    this.rootView = rootView;
    this.filterLeftTitle = filterLeftTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. The addView below runs only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.filter_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_left_title;
      TextView filterLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterLeftTitle == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new FilterLeftBinding((LinearLayout) rootView, filterLeftTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
