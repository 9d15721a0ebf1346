/*
 * Gives typed access to the activity_my_quesition layout, with four required children: an
 * empty-state include, a paging refresh container, a RecyclerView and a header include. Both
 * inflate overloads feed their root into bind, the single place where children are resolved. bind
 * returns a complete holder or throws, naming the first id it failed to find. It has the same
 * child set and lookup order as the my-answer binding, only over a different layout.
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

public final class ActivityMyQuesitionBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only way to obtain a holder, and it calls this only after every lookup
   * has succeeded.
   */
  private ActivityMyQuesitionBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyBinding empty, @NonNull PageRefreshLayout page,
      @NonNull RecyclerView quesionrv, @NonNull HeaderBinding toolbar) {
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
  public static ActivityMyQuesitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQuesitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false at the inflater; when attachToParent is true the root is added manually,
    // and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_quesition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQuesitionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that comes back null sets id and jumps past the return to the throw.
    missingId: {
      View empty = ViewBindings.findChildViewById(rootView, R.id.empty);
      if (empty == null) {
        id = R.id.empty;
        break missingId;
      }
      // Fetched as a plain View because the empty state is an included layout, then turned into
      // its own binding right away.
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
      // The header is located last; a layout that lacks only the header still fails, reporting the
      // toolbar id.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      HeaderBinding binding_toolbar = HeaderBinding.bind(toolbar);
      return new ActivityMyQuesitionBinding((LinearLayout) rootView, binding_empty, page, quesionrv,
          binding_toolbar);
    }
    // Converts the stored int id to its package:type/name string so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
