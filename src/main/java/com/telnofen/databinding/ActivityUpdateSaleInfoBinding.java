/*
 * Binds the activity_update_sale_info layout, which needs twenty views. The inflate overloads
 * produce the tree and hand its root to bind. bind looks up each view by id, throws naming the
 * first one missing, and wraps the view under id toolbar in a HeaderBinding. Apart from that
 * nested binding, the instance holds only direct references into the tree.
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

public final class ActivityUpdateSaleInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout add;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final TextView days;

  @NonNull
  public final LinearLayout filterContext;

  @NonNull
  public final EditText guding;

  @NonNull
  public final EditText huifa;

  @NonNull
  public final EditText huifen;

  @NonNull
  public final EditText huirong;

  @NonNull
  public final EditText huishou;

  @NonNull
  public final EditText jiaozhi;

  @NonNull
  public final EditText liufen;

  @NonNull
  public final EditText nianjie;

  @NonNull
  public final EditText reliang;

  @NonNull
  public final EditText rentEt;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final EditText sellmoney;

  @NonNull
  public final EditText shuifen;

  @NonNull
  public final HeaderBinding toolbar;

  @NonNull
  public final LinearLayout updateaddress;

  private ActivityUpdateSaleInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout add,
      @NonNull TextView address, @NonNull TextView btnPublish, @NonNull TextView days,
      @NonNull LinearLayout filterContext, @NonNull EditText guding, @NonNull EditText huifa,
      @NonNull EditText huifen, @NonNull EditText huirong, @NonNull EditText huishou,
      @NonNull EditText jiaozhi, @NonNull EditText liufen, @NonNull EditText nianjie,
      @NonNull EditText reliang, @NonNull EditText rentEt, @NonNull RecyclerView rvPhoto,
      @NonNull EditText sellmoney, @NonNull EditText shuifen, @NonNull HeaderBinding toolbar,
      @NonNull LinearLayout updateaddress) {
    this.rootView = rootView;
    this.add = add;
    this.address = address;
    this.btnPublish = btnPublish;
    this.days = days;
    this.filterContext = filterContext;
    this.guding = guding;
    this.huifa = huifa;
    this.huifen = huifen;
    this.huirong = huirong;
    this.huishou = huishou;
    this.jiaozhi = jiaozhi;
    this.liufen = liufen;
    this.nianjie = nianjie;
    this.reliang = reliang;
    this.rentEt = rentEt;
    this.rvPhoto = rvPhoto;
    this.sellmoney = sellmoney;
    this.shuifen = shuifen;
    this.toolbar = toolbar;
    this.updateaddress = updateaddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateSaleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateSaleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root, which bind
    // requires, rather than parent.
    View root = inflater.inflate(R.layout.activity_update_sale_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateSaleInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // e.g. if both days and shuifen are missing, only days is named, because the break happens at
    // days and id still holds R.id.days.
    missingId: {
      id = R.id.add;
      LinearLayout add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      TextView btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.filter_context;
      LinearLayout filterContext = ViewBindings.findChildViewById(rootView, id);
      if (filterContext == null) {
        break missingId;
      }

      id = R.id.guding;
      EditText guding = ViewBindings.findChildViewById(rootView, id);
      if (guding == null) {
        break missingId;
      }

      id = R.id.huifa;
      EditText huifa = ViewBindings.findChildViewById(rootView, id);
      if (huifa == null) {
        break missingId;
      }

      id = R.id.huifen;
      EditText huifen = ViewBindings.findChildViewById(rootView, id);
      if (huifen == null) {
        break missingId;
      }

      id = R.id.huirong;
      EditText huirong = ViewBindings.findChildViewById(rootView, id);
      if (huirong == null) {
        break missingId;
      }

      id = R.id.huishou;
      EditText huishou = ViewBindings.findChildViewById(rootView, id);
      if (huishou == null) {
        break missingId;
      }

      id = R.id.jiaozhi;
      EditText jiaozhi = ViewBindings.findChildViewById(rootView, id);
      if (jiaozhi == null) {
        break missingId;
      }

      id = R.id.liufen;
      EditText liufen = ViewBindings.findChildViewById(rootView, id);
      if (liufen == null) {
        break missingId;
      }

      id = R.id.nianjie;
      EditText nianjie = ViewBindings.findChildViewById(rootView, id);
      if (nianjie == null) {
        break missingId;
      }

      id = R.id.reliang;
      EditText reliang = ViewBindings.findChildViewById(rootView, id);
      if (reliang == null) {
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

      id = R.id.sellmoney;
      EditText sellmoney = ViewBindings.findChildViewById(rootView, id);
      if (sellmoney == null) {
        break missingId;
      }

      id = R.id.shuifen;
      EditText shuifen = ViewBindings.findChildViewById(rootView, id);
      if (shuifen == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound before updateaddress is checked, so if updateaddress is missing this header binding
      // is discarded and the exception below is thrown.
      HeaderBinding binding_toolbar = HeaderBinding.bind(toolbar);

      id = R.id.updateaddress;
      LinearLayout updateaddress = ViewBindings.findChildViewById(rootView, id);
      if (updateaddress == null) {
        break missingId;
      }

      // All twenty lookups succeeded here; a root that is not a LinearLayout throws
      // ClassCastException at the cast.
      return new ActivityUpdateSaleInfoBinding((LinearLayout) rootView, add, address, btnPublish,
          days, filterContext, guding, huifa, huifen, huirong, huishou, jiaozhi, liufen, nianjie,
          reliang, rentEt, rvPhoto, sellmoney, shuifen, binding_toolbar, updateaddress);
    }
    // Reached only through a break; getResourceName expands the failed id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
