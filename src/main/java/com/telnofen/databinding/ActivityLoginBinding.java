/*
 * Binds the activity_login layout to eleven looked-up views: three ImageViews, a CheckBox, a
 * Button, a plain View, a LinearLayout, two TextViews and two EditTexts. inflate creates the tree
 * and passes it to bind, which resolves the ids one after another in the order listed and hands
 * them to the private constructor. A missing view stops the lookups at once and becomes a
 * NullPointerException carrying that view's resource name, so views later in the order are never
 * checked.
 */
package com.telnofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnofen.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final Button getCode;

  @NonNull
  public final View hh;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final EditText loginCode;

  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final ImageView wxlogin;

  /**
   * Parameter order must match the argument order in bind; because several parameters share a
   * type, such as the three ImageViews, a swap would still compile but bind the wrong view.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull CheckBox cbCheck, @NonNull Button getCode, @NonNull View hh, @NonNull ImageView iv,
      @NonNull LinearLayout llCheck, @NonNull TextView loginBtn, @NonNull EditText loginCode,
      @NonNull EditText loginPhone, @NonNull TextView tvProtocol, @NonNull ImageView wxlogin) {
    this.rootView = rootView;
    this.back = back;
    this.cbCheck = cbCheck;
    this.getCode = getCode;
    this.hh = hh;
    this.iv = iv;
    this.llCheck = llCheck;
    this.loginBtn = loginBtn;
    this.loginCode = loginCode;
    this.loginPhone = loginPhone;
    this.tvProtocol = tvProtocol;
    this.wxlogin = wxlogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the later addView does that only when
    // attachToParent is true, and it throws if the parent is null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow this order, so with both cb_check and wxlogin missing the error names
    // cb_check, because the block ends at the first null.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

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

      id = R.id.ll_check;
      // The view with id ll_check must be a LinearLayout, since the generic lookup result is cast
      // on assignment and another type throws ClassCastException.
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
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

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.wxlogin;
      ImageView wxlogin = ViewBindings.findChildViewById(rootView, id);
      if (wxlogin == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, the type getRoot returns.
      return new ActivityLoginBinding((LinearLayout) rootView, back, cbCheck, getCode, hh, iv,
          llCheck, loginBtn, loginCode, loginPhone, tvProtocol, wxlogin);
    }
    // Turns the int id into a readable name such as com.telnofen:id/wxlogin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
