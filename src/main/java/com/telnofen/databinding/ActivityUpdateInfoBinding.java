/*
 * Binds the activity_update_info layout: the inflate overloads build the tree and pass its root to
 * bind. bind looks up five required children and throws naming the first one that is absent. It
 * returns an instance holding references into that tree, with the view under id toolbar wrapped as
 * a HeaderBinding rather than kept as a raw view.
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

public final class ActivityUpdateInfoBinding implements ViewBinding {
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

  private ActivityUpdateInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout add,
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
  public static ActivityUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The label's break leaves id on the failing lookup; e.g. if rv_photo is absent the message
    // names rv_photo even when toolbar is also absent, since toolbar is never reached.
    missingId: {
      id = R.id.add;
      LinearLayout add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      TextView btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.rent_et;
      EditText rentEt = ViewBindings.findChildViewById(rootView, id);
      if (rentEt == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Header binding is made only after its view is found; an exception from HeaderBinding.bind
      // escapes unchanged.
      HeaderBinding binding_toolbar = HeaderBinding.bind(toolbar);

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ActivityUpdateInfoBinding((LinearLayout) rootView, add, btnPublish, rentEt,
          rvPhoto, binding_toolbar);
    }
    // Reached only by a break; the full resource name of the failed id is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
