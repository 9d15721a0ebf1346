/*
 * Binds the activity_delete_user layout: a Button, an ImageView, a TextView, two EditTexts and an
 * included header that gets its own HeaderBinding. inflate builds the tree and hands it to bind,
 * and bind can also take an existing tree. Views are looked up in a set order. The first missing
 * one ends the search with a NullPointerException naming it, and only when all are present does
 * the constructor receive them.
 */
package com.telnofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnofen.R;

public final class ActivityDeleteUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView outlogin;

  @NonNull
  public final EditText phoneCode;

  @NonNull
  public final EditText sellmoney;

  @NonNull
  public final HeaderBinding toolbar;

  private ActivityDeleteUserBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetCode,
      @NonNull ImageView delete, @NonNull TextView outlogin, @NonNull EditText phoneCode,
      @NonNull EditText sellmoney, @NonNull HeaderBinding toolbar) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.delete = delete;
    this.outlogin = outlogin;
    this.phoneCode = phoneCode;
    this.sellmoney = sellmoney;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView afterwards gives the same result as
    // attaching directly; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_delete_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteUserBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // lines, with id still holding the lookup that failed.
    missingId: {
      id = R.id.btn_get_code;
      Button btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.outlogin;
      TextView outlogin = ViewBindings.findChildViewById(rootView, id);
      if (outlogin == null) {
        break missingId;
      }

      id = R.id.phone_code;
      EditText phoneCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneCode == null) {
        break missingId;
      }

      id = R.id.sellmoney;
      EditText sellmoney = ViewBindings.findChildViewById(rootView, id);
      if (sellmoney == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the found toolbar view in a HeaderBinding, which the toolbar field holds instead of
      // a raw View.
      HeaderBinding binding_toolbar = HeaderBinding.bind(toolbar);

      return new ActivityDeleteUserBinding((LinearLayout) rootView, btnGetCode, delete, outlogin,
          phoneCode, sellmoney, binding_toolbar);
    }
    // getResourceName turns the int id back into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
