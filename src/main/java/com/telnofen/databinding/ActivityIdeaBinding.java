/*
 * Binds the activity_idea layout: a TextView, an EditText and an included header wrapped as a
 * HeaderBinding. inflate builds the view tree and passes it to bind. bind looks up the three ids
 * in order and returns a binding holding them, or throws a NullPointerException naming the first
 * missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnofen.R;

public final class ActivityIdeaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final EditText rentEt;

  @NonNull
  public final HeaderBinding toolbar;

  private ActivityIdeaBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPublish,
      @NonNull EditText rentEt, @NonNull HeaderBinding toolbar) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.rentEt = rentEt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout parameters from a
    // parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_idea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdeaBinding bind(@NonNull View rootView) {
    int id;
    // Any break below jumps past the return to the error lines, with id set to the lookup that
    // came back null.
    missingId: {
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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      HeaderBinding binding_toolbar = HeaderBinding.bind(toolbar);

      return new ActivityIdeaBinding((LinearLayout) rootView, btnPublish, rentEt, binding_toolbar);
    }
    // Example: if rent_et is absent, id holds R.id.rent_et and the message ends with its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
