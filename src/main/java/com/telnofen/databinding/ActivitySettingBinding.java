/*
 * Binds the activity_setting layout to typed fields. Either inflate overload builds the view tree
 * and passes its root to bind. bind finds twelve required children by id, throws naming the first
 * one absent, and otherwise returns an instance that holds only references into that tree. The
 * toolbar child is not kept as a raw view: it is wrapped through HeaderBinding.bind, so the
 * included header's views are reached through a nested binding.
 */
package com.telnofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnofen.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout bindWx;

  @NonNull
  public final LinearLayout deleteId;

  @NonNull
  public final TextView isBindwx;

  @NonNull
  public final TextView outlogin;

  /**
   * Holds a nested binding over the view with id toolbar, not that view itself.
   */
  @NonNull
  public final HeaderBinding toolbar;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final LinearLayout updateMobile;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final LinearLayout version;

  @NonNull
  public final LinearLayout yinsizhengce;

  @NonNull
  public final LinearLayout yonghuxieyi;

  /**
   * Private, so every instance comes from bind, which has already found each argument; the
   * arguments must stay in field order because several share a type.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull LinearLayout bindWx, @NonNull LinearLayout deleteId, @NonNull TextView isBindwx,
      @NonNull TextView outlogin, @NonNull HeaderBinding toolbar, @NonNull TextView tvVersion,
      @NonNull LinearLayout updateMobile, @NonNull TextView userPhone,
      @NonNull LinearLayout version, @NonNull LinearLayout yinsizhengce,
      @NonNull LinearLayout yonghuxieyi) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bindWx = bindWx;
    this.deleteId = deleteId;
    this.isBindwx = isBindwx;
    this.outlogin = outlogin;
    this.toolbar = toolbar;
    this.tvVersion = tvVersion;
    this.updateMobile = updateMobile;
    this.userPhone = userPhone;
    this.version = version;
    this.yinsizhengce = yinsizhengce;
    this.yonghuxieyi = yonghuxieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with attach set it returns parent rather than
    // the layout root that bind needs; attaching is done by addView instead.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an already inflated activity_setting tree; the lookups run in field order from avatar to
   * yonghuxieyi.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found;
    // e.g. with avatar and bindWx present but deleteId absent, the break leaves id equal to
    // R.id.deleteId.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bindWx;
      LinearLayout bindWx = ViewBindings.findChildViewById(rootView, id);
      if (bindWx == null) {
        break missingId;
      }

      id = R.id.deleteId;
      LinearLayout deleteId = ViewBindings.findChildViewById(rootView, id);
      if (deleteId == null) {
        break missingId;
      }

      id = R.id.isBindwx;
      TextView isBindwx = ViewBindings.findChildViewById(rootView, id);
      if (isBindwx == null) {
        break missingId;
      }

      id = R.id.outlogin;
      TextView outlogin = ViewBindings.findChildViewById(rootView, id);
      if (outlogin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the header view is found; anything HeaderBinding.bind throws propagates
      // out of this method unchanged.
      HeaderBinding binding_toolbar = HeaderBinding.bind(toolbar);

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.update_mobile;
      LinearLayout updateMobile = ViewBindings.findChildViewById(rootView, id);
      if (updateMobile == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.version;
      LinearLayout version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.yinsizhengce;
      LinearLayout yinsizhengce = ViewBindings.findChildViewById(rootView, id);
      if (yinsizhengce == null) {
        break missingId;
      }

      id = R.id.yonghuxieyi;
      LinearLayout yonghuxieyi = ViewBindings.findChildViewById(rootView, id);
      if (yonghuxieyi == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivitySettingBinding((LinearLayout) rootView, avatar, bindWx, deleteId, isBindwx,
          outlogin, binding_toolbar, tvVersion, updateMobile, userPhone, version, yinsizhengce,
          yonghuxieyi);
    }
    // Only reached through a break; getResourceName gives the full package:type/entry name, so the
    // message ends in id/deleteId in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
