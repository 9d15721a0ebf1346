/*
 * Gives typed access to the activity_publish_quesion layout, with five required children: a
 * LinearLayout, a publish TextView, an EditText, a photo RecyclerView and a header include.
 * inflate builds the tree and forwards the root to bind. bind finds each child by its snake_case
 * id and stores it under a camelCase field, for example rent_et as rentEt. Binding stops at the
 * first missing id with an exception naming it, so a returned holder is always complete.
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

public final class ActivityPublishQuesionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout add;

  @NonNull
  public final TextView btnPublish;

  /**
   * Bound from the rent_et id, not from a name matching the field.
   */
  @NonNull
  public final EditText rentEt;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final HeaderBinding toolbar;

  /**
   * Private; bind calls it only after all five lookups have produced non-null views.
   */
  private ActivityPublishQuesionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout add, @NonNull TextView btnPublish, @NonNull EditText rentEt,
      @NonNull RecyclerView rvPhoto, @NonNull HeaderBinding toolbar) {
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
  public static ActivityPublishQuesionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishQuesionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is a separate step that requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_publish_quesion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishQuesionBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the list screens, the header is the only include here, so toolbar is the only child
    // wrapped in another binding.
    missingId: {
      LinearLayout add = ViewBindings.findChildViewById(rootView, R.id.add);
      if (add == null) {
        id = R.id.add;
        break missingId;
      }
      // The id is btn_publish while the field is btnPublish; a renamed id in the layout would
      // surface as a missing-id exception here.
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
      // Checked last; a layout missing only the header reports the toolbar id.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      HeaderBinding binding_toolbar = HeaderBinding.bind(toolbar);
      return new ActivityPublishQuesionBinding((LinearLayout) rootView, add, btnPublish, rentEt,
          rvPhoto, binding_toolbar);
    }
    // getResourceName gives the package:type/name form of the id stored by the failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
