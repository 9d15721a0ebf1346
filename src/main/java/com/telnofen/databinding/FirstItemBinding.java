/*
 * Binds the first_item layout, a LinearLayout whose required children are two TextViews
 * (first_more and title) and a RecyclerView (first_rv). inflate creates the views from the layout
 * and hands the root to bind. bind looks the three children up in that order and keeps them in
 * final fields beside the root.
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

/**
 * A view binding class for the layout file first_item.xml
 */
public final class FirstItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstMore;

  @NonNull
  public final RecyclerView firstRv;

  @NonNull
  public final TextView title;

  /**
   * Private, so only bind constructs instances; that is why every field is non-null.
   */
  private FirstItemBinding(@NonNull LinearLayout rootView, @NonNull TextView firstMore,
      @NonNull RecyclerView firstRv, @NonNull TextView title) {
    this.rootView = rootView;
    this.firstMore = firstMore;
    this.firstRv = firstRv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because attachToRoot is false; the addView below
    // does any attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.first_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first one that returns null breaks out with id still
    // set, so only that ID is reported. Example: if first_more is found but first_rv is not, id
    // equals R.id.first_rv and the message names that resource.
    missingId: {
      id = R.id.first_more;
      TextView firstMore = ViewBindings.findChildViewById(rootView, id);
      if (firstMore == null) {
        break missingId;
      }

      id = R.id.first_rv;
      RecyclerView firstRv = ViewBindings.findChildViewById(rootView, id);
      if (firstRv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of any other class throws
      // ClassCastException instead of returning a binding.
      return new FirstItemBinding((LinearLayout) rootView, firstMore, firstRv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
