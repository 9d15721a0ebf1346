/*
 * Binds the activity_bind_phone layout to typed fields, one for each view whose id the code looks
 * up: a Button, a plain View, an ImageView, a TextView and two EditTexts. Callers get an instance
 * from inflate, which builds the view tree and passes it to bind, or they call bind directly on a
 * tree they already have. bind looks up each view in a fixed order and stops at the first missing
 * one, throwing with that view's resource name. Otherwise the constructor stores all of them, and
 * getRoot returns the outer LinearLayout.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button getCode;

  @NonNull
  public final View hh;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final EditText loginCode;

  @NonNull
  public final EditText loginPhone;

  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button getCode,
      @NonNull View hh, @NonNull ImageView iv, @NonNull TextView loginBtn,
      @NonNull EditText loginCode, @NonNull EditText loginPhone) {
    this.rootView = rootView;
    this.getCode = getCode;
    this.hh = hh;
    this.iv = iv;
    this.loginBtn = loginBtn;
    this.loginCode = loginCode;
    this.loginPhone = loginPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the root by hand only when asked; with
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Each step writes id before its lookup, so after a break out of the labeled block id names
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.get_code;
      Button getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.hh;
      View hh = ViewBindings.findChildViewById(rootView, id);
      if (hh == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_code;
      EditText loginCode = ViewBindings.findChildViewById(rootView, id);
      if (loginCode == null) {
        break missingId;
      }

      id = R.id.login_phone;
      EditText loginPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginPhone == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, getCode, hh, iv, loginBtn,
          loginCode, loginPhone);
    }
    // Reports the missing view by resource name in package:type/entry form, such as
    // com.telnofen:id/hh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
