/*
 * Gives typed access to the activity_my_answer layout: an empty-state include, a paging refresh
 * container, a RecyclerView and a header include. inflate builds the view tree and hands it to
 * bind. bind looks up the four children in a fixed order, wraps the two includes in their own
 * binding types, and throws naming the first id it cannot find. A holder that is returned
 * therefore never has a null field.
 */
package com.telnofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.telnofen.R;

public final class ActivityMyAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutEmptyBinding empty;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView quesionrv;

  @NonNull
  public final HeaderBinding toolbar;

  private ActivityMyAnswerBinding(@NonNull LinearLayout rootView, @NonNull LayoutEmptyBinding empty,
      @NonNull PageRefreshLayout page, @NonNull RecyclerView quesionrv,
      @NonNull HeaderBinding toolbar) {
    this.rootView = rootView;
    this.empty = empty;
    this.page = page;
    this.quesionrv = quesionrv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root's layout params; the attach step below calls
    // parent.addView, so a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order empty, page, quesionrv, toolbar; if several views are absent, only
    // the first one's id reaches the message.
    missingId: {
      // Fetched as a plain View because it is an included layout, then wrapped by
      // LayoutEmptyBinding.bind before the remaining lookups run.
      View empty = ViewBindings.findChildViewById(rootView, R.id.empty);
      if (empty == null) {
        id = R.id.empty;
        break missingId;
      }
      LayoutEmptyBinding binding_empty = LayoutEmptyBinding.bind(empty);
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, R.id.page);
      if (page == null) {
        id = R.id.page;
        break missingId;
      }
      RecyclerView quesionrv = ViewBindings.findChildViewById(rootView, R.id.quesionrv);
      if (quesionrv == null) {
        id = R.id.quesionrv;
        break missingId;
      }
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      HeaderBinding binding_toolbar = HeaderBinding.bind(toolbar);
      return new ActivityMyAnswerBinding((LinearLayout) rootView, binding_empty, page, quesionrv,
          binding_toolbar);
    }
    // getResourceName turns the int id into its package:type/name form, so the crash message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
