/*
 * Binds the views of the liufen_layout resource to typed fields. The inflate overloads build the
 * view tree and pass its root to bind, which checks each required child and builds the binding.
 * The root LinearLayout is held twice: as rootView behind getRoot, and as the public
 * liufenLayoutFilter, because the root itself is that view. A tree that lacks any required id
 * fails in bind with a NullPointerException naming that id, so a caller never gets a half-filled
 * binding.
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

public final class LiufenLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout liufenLayoutFilter;

  @NonNull
  public final RangeSeekBar liufenSeekbar;

  @NonNull
  public final LinearLayout resetLiufen;

  @NonNull
  public final TextView submitFilterLiufen;

  private LiufenLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout liufenLayoutFilter, @NonNull RangeSeekBar liufenSeekbar,
      @NonNull LinearLayout resetLiufen, @NonNull TextView submitFilterLiufen) {
    this.rootView = rootView;
    this.liufenLayoutFilter = liufenLayoutFilter;
    this.liufenSeekbar = liufenSeekbar;
    this.resetLiufen = resetLiufen;
    this.submitFilterLiufen = submitFilterLiufen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiufenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiufenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root rather
    // than parent, while parent still supplies layout params. Attaching is done by hand below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.liufen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiufenLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root is this view, so it is cast instead of looked up; a root of another type throws
      // ClassCastException here.
      LinearLayout liufenLayoutFilter = (LinearLayout) rootView;

      id = R.id.liufen_seekbar;
      RangeSeekBar liufenSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (liufenSeekbar == null) {
        break missingId;
      }

      id = R.id.reset_liufen;
      LinearLayout resetLiufen = ViewBindings.findChildViewById(rootView, id);
      if (resetLiufen == null) {
        break missingId;
      }

      id = R.id.submit_filter_liufen;
      TextView submitFilterLiufen = ViewBindings.findChildViewById(rootView, id);
      if (submitFilterLiufen == null) {
        break missingId;
      }

      return new LiufenLayoutBinding((LinearLayout) rootView, liufenLayoutFilter, liufenSeekbar,
          resetLiufen, submitFilterLiufen);
    }
    // Reached only through a break, with id still naming the first lookup that failed; for a
    // missing seekbar the message ends in id/liufen_seekbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
