/*
 * Gives typed access to the activity_publish_rent layout, holding the same five children and ids
 * as the question-publishing binding: add, btn_publish, rent_et, rv_photo and a header include.
 * Any route to a holder goes through bind, whether it starts from inflate or from an existing
 * root. bind resolves the children in that order, wraps the header in its own binding, and throws
 * naming the first id it cannot find.
 */
package com.telnofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnofen.R;

public final class ActivityPublishRentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout add;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final EditText rentEt;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final HeaderBinding toolbar;

  /**
   * Receives views already resolved and checked by bind, in the same order as the field list.
   */
  private ActivityPublishRentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout add,
      @NonNull TextView btnPublish, @NonNull EditText rentEt, @NonNull RecyclerView rvPhoto,
      @NonNull HeaderBinding toolbar) {
    this.rootView = rootView;
    this.add = add;
    this.btnPublish = btnPublish;
    this.rentEt = rentEt;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishRentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and attaching by hand keeps the flag's meaning in one place; a
    // true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_publish_rent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishRentBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup records its id and breaks to the throw, so at most one id is ever
    // reported.
    missingId: {
      LinearLayout add = ViewBindings.findChildViewById(rootView, R.id.add);
      if (add == null) {
        id = R.id.add;
        break missingId;
      }
      TextView btnPublish = ViewBindings.findChildViewById(rootView, R.id.btn_publish);
      if (btnPublish == null) {
        id = R.id.btn_publish;
        break missingId;
      }
      EditText rentEt = ViewBindings.findChildViewById(rootView, R.id.rent_et);
      if (rentEt == null) {
        id = R.id.rent_et;
        break missingId;
      }
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, R.id.rv_photo);
      if (rvPhoto == null) {
        id = R.id.rv_photo;
        break missingId;
      }
      // The header include is found as a plain View and handed to HeaderBinding.bind only after
      // its null check passes.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      HeaderBinding binding_toolbar = HeaderBinding.bind(toolbar);
      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityPublishRentBinding((LinearLayout) rootView, add, btnPublish, rentEt,
          rvPhoto, binding_toolbar);
    }
    // Turns the stored id into its package:type/name string for the message that follows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
