/*
 * Binds the fragment_mine layout, a LinearLayout root, to 22 required children: fifteen
 * LinearLayouts, five TextViews, one ImageView (avatar) and one plain View (bg). inflate creates
 * the tree from R.layout.fragment_mine and always finishes by calling bind. bind resolves every
 * child by ID in a fixed order and builds the binding only when all were found; otherwise it
 * throws naming the first missing ID. The root is exposed through getRoot and the children through
 * public final fields.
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

/**
 * A view binding class for the layout file fragment_mine.xml
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * Typed as plain View, so any view class with the bg ID satisfies the lookup.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final LinearLayout favBuy;

  @NonNull
  public final LinearLayout favSell;

  @NonNull
  public final LinearLayout memberPhone;

  @NonNull
  public final LinearLayout myAnswer;

  @NonNull
  public final LinearLayout myIdea;

  @NonNull
  public final LinearLayout myInfo;

  @NonNull
  public final LinearLayout myPublish;

  @NonNull
  public final LinearLayout myQueson;

  @NonNull
  public final LinearLayout mySetting;

  @NonNull
  public final LinearLayout myShoucang;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final LinearLayout publish;

  @NonNull
  public final LinearLayout publishBuy;

  @NonNull
  public final TextView publishBuyNum;

  @NonNull
  public final LinearLayout publishSell;

  @NonNull
  public final TextView publishSupplyNum;

  @NonNull
  public final LinearLayout setting;

  @NonNull
  public final LinearLayout shoucang;

  @NonNull
  public final TextView shoucangBuyNum;

  @NonNull
  public final TextView shoucangSupplyNum;

  /**
   * Parameter order matches the argument list in bind; being private, it is only reached after
   * every lookup has succeeded, so no field is null.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull View bg, @NonNull LinearLayout favBuy, @NonNull LinearLayout favSell,
      @NonNull LinearLayout memberPhone, @NonNull LinearLayout myAnswer,
      @NonNull LinearLayout myIdea, @NonNull LinearLayout myInfo, @NonNull LinearLayout myPublish,
      @NonNull LinearLayout myQueson, @NonNull LinearLayout mySetting,
      @NonNull LinearLayout myShoucang, @NonNull TextView nickname, @NonNull LinearLayout publish,
      @NonNull LinearLayout publishBuy, @NonNull TextView publishBuyNum,
      @NonNull LinearLayout publishSell, @NonNull TextView publishSupplyNum,
      @NonNull LinearLayout setting, @NonNull LinearLayout shoucang,
      @NonNull TextView shoucangBuyNum, @NonNull TextView shoucangSupplyNum) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bg = bg;
    this.favBuy = favBuy;
    this.favSell = favSell;
    this.memberPhone = memberPhone;
    this.myAnswer = myAnswer;
    this.myIdea = myIdea;
    this.myInfo = myInfo;
    this.myPublish = myPublish;
    this.myQueson = myQueson;
    this.mySetting = mySetting;
    this.myShoucang = myShoucang;
    this.nickname = nickname;
    this.publish = publish;
    this.publishBuy = publishBuy;
    this.publishBuyNum = publishBuyNum;
    this.publishSell = publishSell;
    this.publishSupplyNum = publishSupplyNum;
    this.setting = setting;
    this.shoucang = shoucang;
    this.shoucangBuyNum = shoucangBuyNum;
    this.shoucangSupplyNum = shoucangSupplyNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the root then has no parent-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached (attachToRoot false) so that attaching is decided only by attachToParent
    // below; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, with id
    // holding the ID that was being searched for.
    missingId: {
      id = R.id.avatar;
      // The generic findChildViewById infers ImageView from the assignment; a view with this ID
      // but of another class throws ClassCastException here instead of breaking out.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.fav_buy;
      LinearLayout favBuy = ViewBindings.findChildViewById(rootView, id);
      if (favBuy == null) {
        break missingId;
      }

      id = R.id.fav_sell;
      LinearLayout favSell = ViewBindings.findChildViewById(rootView, id);
      if (favSell == null) {
        break missingId;
      }

      id = R.id.member_phone;
      LinearLayout memberPhone = ViewBindings.findChildViewById(rootView, id);
      if (memberPhone == null) {
        break missingId;
      }

      id = R.id.my_answer;
      LinearLayout myAnswer = ViewBindings.findChildViewById(rootView, id);
      if (myAnswer == null) {
        break missingId;
      }

      id = R.id.my_idea;
      LinearLayout myIdea = ViewBindings.findChildViewById(rootView, id);
      if (myIdea == null) {
        break missingId;
      }

      id = R.id.my_info;
      LinearLayout myInfo = ViewBindings.findChildViewById(rootView, id);
      if (myInfo == null) {
        break missingId;
      }

      id = R.id.my_publish;
      LinearLayout myPublish = ViewBindings.findChildViewById(rootView, id);
      if (myPublish == null) {
        break missingId;
      }

      id = R.id.my_queson;
      LinearLayout myQueson = ViewBindings.findChildViewById(rootView, id);
      if (myQueson == null) {
        break missingId;
      }

      id = R.id.my_setting;
      LinearLayout mySetting = ViewBindings.findChildViewById(rootView, id);
      if (mySetting == null) {
        break missingId;
      }

      id = R.id.my_shoucang;
      LinearLayout myShoucang = ViewBindings.findChildViewById(rootView, id);
      if (myShoucang == null) {
        break missingId;
      }

      // nickname is the first of the five TextViews; like the LinearLayout lookups, a null result
      // ends the whole bind.
      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.publish;
      LinearLayout publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.publish_buy;
      LinearLayout publishBuy = ViewBindings.findChildViewById(rootView, id);
      if (publishBuy == null) {
        break missingId;
      }

      // publish_buy_num is a separate ID from the publish_buy LinearLayout found just before it,
      // and each is looked up and checked on its own.
      id = R.id.publish_buy_num;
      TextView publishBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (publishBuyNum == null) {
        break missingId;
      }

      id = R.id.publish_sell;
      LinearLayout publishSell = ViewBindings.findChildViewById(rootView, id);
      if (publishSell == null) {
        break missingId;
      }

      id = R.id.publish_supply_num;
      TextView publishSupplyNum = ViewBindings.findChildViewById(rootView, id);
      if (publishSupplyNum == null) {
        break missingId;
      }

      id = R.id.setting;
      LinearLayout setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.shoucang;
      LinearLayout shoucang = ViewBindings.findChildViewById(rootView, id);
      if (shoucang == null) {
        break missingId;
      }

      id = R.id.shoucang_buy_num;
      TextView shoucangBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (shoucangBuyNum == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all 22 IDs were present under rootView.
      id = R.id.shoucang_supply_num;
      TextView shoucangSupplyNum = ViewBindings.findChildViewById(rootView, id);
      if (shoucangSupplyNum == null) {
        break missingId;
      }

      // Casts the root to LinearLayout to match getRoot's return type; a root of another class
      // throws ClassCastException.
      return new FragmentMineBinding((LinearLayout) rootView, avatar, bg, favBuy, favSell,
          memberPhone, myAnswer, myIdea, myInfo, myPublish, myQueson, mySetting, myShoucang,
          nickname, publish, publishBuy, publishBuyNum, publishSell, publishSupplyNum, setting,
          shoucang, shoucangBuyNum, shoucangSupplyNum);
    }
    // Example: if only my_idea were absent, lookups stop there with id equal to R.id.my_idea, and
    // the message ends in id/my_idea.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
