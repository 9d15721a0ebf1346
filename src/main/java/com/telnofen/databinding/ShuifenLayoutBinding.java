/*
 * Binds the shuifen_layout resource: a LinearLayout root, a RangeSeekBar, and the resetShuifen
 * LinearLayout and submitFilterShuifen TextView beneath it. The inflate overloads produce the root
 * and pass it to bind, which resolves each id in turn and builds the binding only when all are
 * present. The root is also published as shuifenLayoutFilter, so that field and getRoot return the
 * same object.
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

public final class ShuifenLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout resetShuifen;

  @NonNull
  public final LinearLayout shuifenLayoutFilter;

  @NonNull
  public final RangeSeekBar shuifenSeekbar;

  @NonNull
  public final TextView submitFilterShuifen;

  private ShuifenLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout resetShuifen, @NonNull LinearLayout shuifenLayoutFilter,
      @NonNull RangeSeekBar shuifenSeekbar, @NonNull TextView submitFilterShuifen) {
    this.rootView = rootView;
    this.resetShuifen = resetShuifen;
    this.shuifenLayoutFilter = shuifenLayoutFilter;
    this.shuifenSeekbar = shuifenSeekbar;
    this.submitFilterShuifen = submitFilterShuifen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShuifenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShuifenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root itself; attaching,
    // when asked for, follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.shuifen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShuifenLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // reset_shuifen is looked up before the root is cast, so a missing reset view is reported
      // even when the root has the wrong type.
      id = R.id.reset_shuifen;
      LinearLayout resetShuifen = ViewBindings.findChildViewById(rootView, id);
      if (resetShuifen == null) {
        break missingId;
      }

      // There is no lookup and no change to id here: the root is this view, and an object that is
      // not a LinearLayout throws ClassCastException at this cast rather than reaching the error
      // path.
      LinearLayout shuifenLayoutFilter = (LinearLayout) rootView;

      id = R.id.shuifen_seekbar;
      RangeSeekBar shuifenSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (shuifenSeekbar == null) {
        break missingId;
      }

      id = R.id.submit_filter_shuifen;
      TextView submitFilterShuifen = ViewBindings.findChildViewById(rootView, id);
      if (submitFilterShuifen == null) {
        break missingId;
      }

      return new ShuifenLayoutBinding((LinearLayout) rootView, resetShuifen, shuifenLayoutFilter,
          shuifenSeekbar, submitFilterShuifen);
    }
    // id still holds the last id tried; if only submit_filter_shuifen is missing, the message ends
    // in id/submit_filter_shuifen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
