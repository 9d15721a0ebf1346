/*
 * Holds typed references to the views of the activity_publish_sell layout, so callers reach each
 * input, label, container and the photo list without repeated lookups. Either inflate overload
 * creates the layout and hands its root to bind. bind looks up every required child by id in a
 * fixed order, wraps the toolbar child in its own HeaderBinding, and only then calls the private
 * constructor. All references are final and set once, so a binding describes exactly the view tree
 * it was built from, and reinflating the layout needs a new binding. A missing child stops
 * construction with a NullPointerException naming that id.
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

/**
 * Every public field is non-null once construction succeeds, because bind returns an instance only
 * after each lookup has found a view.
 */
public final class ActivityPublishSellBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose LinearLayout return type narrows the View type
   * declared by ViewBinding, so callers get the concrete root without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout add;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressPublish;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final TextView days;

  @NonNull
  public final LinearLayout filterContext;

  @NonNull
  public final EditText guding;

  @NonNull
  public final LinearLayout gudinglayout;

  @NonNull
  public final EditText huifa;

  @NonNull
  public final LinearLayout huifalayout;

  @NonNull
  public final EditText huifen;

  @NonNull
  public final LinearLayout huifenlayout;

  @NonNull
  public final EditText huirong;

  @NonNull
  public final LinearLayout huironglayout;

  @NonNull
  public final EditText huishou;

  @NonNull
  public final LinearLayout huishoulayout;

  @NonNull
  public final EditText jiaozhi;

  @NonNull
  public final LinearLayout jiaozhilayout;

  @NonNull
  public final EditText liufen;

  @NonNull
  public final LinearLayout liufenlayout;

  @NonNull
  public final EditText nianjie;

  @NonNull
  public final LinearLayout nianjielayout;

  @NonNull
  public final EditText reliang;

  @NonNull
  public final LinearLayout relianglayout;

  @NonNull
  public final EditText rentEt;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final EditText sellmoney;

  @NonNull
  public final EditText shuifen;

  @NonNull
  public final LinearLayout shuifenlayout;

  /**
   * Unlike the other fields, this is a nested binding, not a view. bind finds the toolbar child as
   * a plain View and wraps it, so the header's own children are reached through this object.
   */
  @NonNull
  public final HeaderBinding toolbar;

  /**
   * Private so that instances come only from bind, which has already checked every argument. The
   * parameter order must match the argument list at the end of bind exactly: many neighbouring
   * parameters share a type, so a swap would compile but misassign views.
   */
  private ActivityPublishSellBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout add,
      @NonNull TextView address, @NonNull LinearLayout addressPublish,
      @NonNull TextView btnPublish, @NonNull TextView days, @NonNull LinearLayout filterContext,
      @NonNull EditText guding, @NonNull LinearLayout gudinglayout, @NonNull EditText huifa,
      @NonNull LinearLayout huifalayout, @NonNull EditText huifen, @NonNull LinearLayout huifenlayout,
      @NonNull EditText huirong, @NonNull LinearLayout huironglayout, @NonNull EditText huishou,
      @NonNull LinearLayout huishoulayout, @NonNull EditText jiaozhi,
      @NonNull LinearLayout jiaozhilayout, @NonNull EditText liufen,
      @NonNull LinearLayout liufenlayout, @NonNull EditText nianjie,
      @NonNull LinearLayout nianjielayout, @NonNull EditText reliang,
      @NonNull LinearLayout relianglayout, @NonNull EditText rentEt,
      @NonNull RecyclerView rvPhoto, @NonNull EditText sellmoney, @NonNull EditText shuifen,
      @NonNull LinearLayout shuifenlayout, @NonNull HeaderBinding toolbar) {
    this.rootView = rootView;
    this.add = add;
    this.address = address;
    this.addressPublish = addressPublish;
    this.btnPublish = btnPublish;
    this.days = days;
    this.filterContext = filterContext;
    this.guding = guding;
    this.gudinglayout = gudinglayout;
    this.huifa = huifa;
    this.huifalayout = huifalayout;
    this.huifen = huifen;
    this.huifenlayout = huifenlayout;
    this.huirong = huirong;
    this.huironglayout = huironglayout;
    this.huishou = huishou;
    this.huishoulayout = huishoulayout;
    this.jiaozhi = jiaozhi;
    this.jiaozhilayout = jiaozhilayout;
    this.liufen = liufen;
    this.liufenlayout = liufenlayout;
    this.nianjie = nianjie;
    this.nianjielayout = nianjielayout;
    this.reliang = reliang;
    this.relianglayout = relianglayout;
    this.rentEt = rentEt;
    this.rvPhoto = rvPhoto;
    this.sellmoney = sellmoney;
    this.shuifen = shuifen;
    this.shuifenlayout = shuifenlayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent, so the root gets no layout params from a
   * parent and is left unattached for the caller to place.
   */
  @NonNull
  public static ActivityPublishSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since the method then calls
   * parent.addView. With a null parent and false, it simply returns an unattached tree.
   */
  @NonNull
  public static ActivityPublishSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the parent is used only to build layout params for
    // the root. The inflater then returns the inflated root rather than the parent, and that root
    // is what bind needs.
    View root = inflater.inflate(R.layout.activity_publish_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups start from root, not from parent, so they work the same whether or not the root was
    // just added to a parent.
    return bind(root);
  }

  /**
   * Can also be called directly on a view inflated elsewhere from this layout. Lookups stop at the
   * first view not found, so if both days and rv_photo were absent the exception would name days,
   * which is checked earlier. The cast of rootView to LinearLayout at the end means a root of
   * another type fails with ClassCastException, not the missing-view message.
   */
  @NonNull
  public static ActivityPublishSellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is declared outside the labelled block so it still holds the last id tried after a break.
    // Each step sets id before its lookup, which is what lets the message below name the right
    // view.
    missingId: {
      id = R.id.add;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // matches. Its generic result is cast to the declared local type, so a view with this id but
      // another class fails with ClassCastException here.
      LinearLayout add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_publish;
      LinearLayout addressPublish = ViewBindings.findChildViewById(rootView, id);
      if (addressPublish == null) {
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

      id = R.id.gudinglayout;
      LinearLayout gudinglayout = ViewBindings.findChildViewById(rootView, id);
      if (gudinglayout == null) {
        break missingId;
      }

      id = R.id.huifa;
      EditText huifa = ViewBindings.findChildViewById(rootView, id);
      if (huifa == null) {
        break missingId;
      }

      id = R.id.huifalayout;
      LinearLayout huifalayout = ViewBindings.findChildViewById(rootView, id);
      if (huifalayout == null) {
        break missingId;
      }

      id = R.id.huifen;
      EditText huifen = ViewBindings.findChildViewById(rootView, id);
      if (huifen == null) {
        break missingId;
      }

      id = R.id.huifenlayout;
      LinearLayout huifenlayout = ViewBindings.findChildViewById(rootView, id);
      if (huifenlayout == null) {
        break missingId;
      }

      id = R.id.huirong;
      EditText huirong = ViewBindings.findChildViewById(rootView, id);
      if (huirong == null) {
        break missingId;
      }

      id = R.id.huironglayout;
      LinearLayout huironglayout = ViewBindings.findChildViewById(rootView, id);
      if (huironglayout == null) {
        break missingId;
      }

      id = R.id.huishou;
      EditText huishou = ViewBindings.findChildViewById(rootView, id);
      if (huishou == null) {
        break missingId;
      }

      id = R.id.huishoulayout;
      LinearLayout huishoulayout = ViewBindings.findChildViewById(rootView, id);
      if (huishoulayout == null) {
        break missingId;
      }

      id = R.id.jiaozhi;
      EditText jiaozhi = ViewBindings.findChildViewById(rootView, id);
      if (jiaozhi == null) {
        break missingId;
      }

      id = R.id.jiaozhilayout;
      LinearLayout jiaozhilayout = ViewBindings.findChildViewById(rootView, id);
      if (jiaozhilayout == null) {
        break missingId;
      }

      id = R.id.liufen;
      EditText liufen = ViewBindings.findChildViewById(rootView, id);
      if (liufen == null) {
        break missingId;
      }

      id = R.id.liufenlayout;
      LinearLayout liufenlayout = ViewBindings.findChildViewById(rootView, id);
      if (liufenlayout == null) {
        break missingId;
      }

      id = R.id.nianjie;
      EditText nianjie = ViewBindings.findChildViewById(rootView, id);
      if (nianjie == null) {
        break missingId;
      }

      id = R.id.nianjielayout;
      LinearLayout nianjielayout = ViewBindings.findChildViewById(rootView, id);
      if (nianjielayout == null) {
        break missingId;
      }

      id = R.id.reliang;
      EditText reliang = ViewBindings.findChildViewById(rootView, id);
      if (reliang == null) {
        break missingId;
      }

      id = R.id.relianglayout;
      LinearLayout relianglayout = ViewBindings.findChildViewById(rootView, id);
      if (relianglayout == null) {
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

      id = R.id.shuifenlayout;
      LinearLayout shuifenlayout = ViewBindings.findChildViewById(rootView, id);
      if (shuifenlayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only HeaderBinding needs its concrete type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar is found; anything HeaderBinding.bind throws leaves this
      // method directly and does not pass through the missing-id message below.
      HeaderBinding binding_toolbar = HeaderBinding.bind(toolbar);

      // Reached only after all thirty lookups have found a view; the root itself is not looked up,
      // only cast.
      return new ActivityPublishSellBinding((LinearLayout) rootView, add, address, addressPublish,
          btnPublish, days, filterContext, guding, gudinglayout, huifa, huifalayout, huifen,
          huifenlayout, huirong, huironglayout, huishou, huishoulayout, jiaozhi, jiaozhilayout,
          liufen, liufenlayout, nianjie, nianjielayout, reliang, relianglayout, rentEt, rvPhoto,
          sellmoney, shuifen, shuifenlayout, binding_toolbar);
    }
    // getResourceName gives "package:type/entry". A missing rv_photo, for example, reads "Missing
    // required view with ID: com.telnofen:id/rv_photo".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to declare or catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
