/*
 * Inflates the longclick layout and binds three TextViews found under its LinearLayout root into
 * final fields. Both inflate overloads end in bind, which can also be called on a view tree
 * inflated elsewhere. bind checks the ids in a fixed order and stops at the first one that is
 * absent, so the binding is either complete or not built at all.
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

public final class LongclickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deletePublish;

  @NonNull
  public final TextView dissmiss;

  @NonNull
  public final TextView updaptePublish;

  private LongclickBinding(@NonNull LinearLayout rootView, @NonNull TextView deletePublish,
      @NonNull TextView dissmiss, @NonNull TextView updaptePublish) {
    this.rootView = rootView;
    this.deletePublish = deletePublish;
    this.dissmiss = dissmiss;
    this.updaptePublish = updaptePublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LongclickBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongclickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.longclick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongclickBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the order delete_publish, dissmiss, updapte_publish; if the first two are
      // both absent, only delete_publish is reported.
      id = R.id.delete_publish;
      TextView deletePublish = ViewBindings.findChildViewById(rootView, id);
      if (deletePublish == null) {
        break missingId;
      }

      id = R.id.dissmiss;
      TextView dissmiss = ViewBindings.findChildViewById(rootView, id);
      if (dissmiss == null) {
        break missingId;
      }

      id = R.id.updapte_publish;
      TextView updaptePublish = ViewBindings.findChildViewById(rootView, id);
      if (updaptePublish == null) {
        break missingId;
      }

      // The root's type is not checked until here: a root that is not a LinearLayout passes every
      // lookup and then throws ClassCastException.
      return new LongclickBinding((LinearLayout) rootView, deletePublish, dissmiss,
          updaptePublish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
