/*
 * Binds the supply_head_layout resource, whose root is an androidx Toolbar, to fourteen view
 * fields. Thirteen of them are TextViews, ImageViews, an EditText, RelativeLayouts and
 * LinearLayouts found beneath the root, and the fourteenth is the root again as toolbar. The
 * inflate overloads build the tree and call bind, which resolves the thirteen ids one by one in
 * field declaration order and throws on the first absent one, naming it. Because the root is cast
 * rather than searched for, toolbar and getRoot refer to the same Toolbar. Every field is final
 * and set only in the private constructor, so a binding either holds all its views or is never
 * created.
 */
package com.telnofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnofen.R;

public final class SupplyHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ImageView deleteWord;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView gongying;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final ImageView qiugou;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout search;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  private SupplyHeadLayoutBinding(@NonNull Toolbar rootView, @NonNull TextView btnSearch,
      @NonNull ImageView deleteWord, @NonNull EditText etSearch, @NonNull ImageView gongying,
      @NonNull RelativeLayout header, @NonNull LinearLayout llAction, @NonNull LinearLayout llBack,
      @NonNull ImageView qiugou, @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout search,
      @NonNull Toolbar toolbar, @NonNull TextView tvAction, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.deleteWord = deleteWord;
    this.etSearch = etSearch;
    this.gongying = gongying;
    this.header = header;
    this.llAction = llAction;
    this.llBack = llBack;
    this.qiugou = qiugou;
    this.rlHeader = rlHeader;
    this.search = search;
    this.toolbar = toolbar;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplyHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplyHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so inflate returns the Toolbar root that bind casts;
    // if the inflater were told to attach, it would return parent instead.
    View root = inflater.inflate(R.layout.supply_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplyHeadLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Each of the thirteen lookups below reassigns id before searching, so the error path always
      // sees the id of the view that came back null, not one checked earlier.
      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.delete_word;
      ImageView deleteWord = ViewBindings.findChildViewById(rootView, id);
      if (deleteWord == null) {
        break missingId;
      }

      id = R.id.et_search;
      // findChildViewById is generic, so the cast to EditText happens at this assignment; a view
      // of another type under et_search throws ClassCastException here rather than returning null.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.gongying;
      ImageView gongying = ViewBindings.findChildViewById(rootView, id);
      if (gongying == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.qiugou;
      ImageView qiugou = ViewBindings.findChildViewById(rootView, id);
      if (qiugou == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.search;
      RelativeLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The cast needs the appcompat Toolbar; a root that is a framework android.widget.Toolbar or
      // any other view throws ClassCastException here.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as the public toolbar
      // field.
      return new SupplyHeadLayoutBinding((Toolbar) rootView, btnSearch, deleteWord, etSearch,
          gongying, header, llAction, llBack, qiugou, rlHeader, search, toolbar, tvAction, tvTitle,
          tvTitle2);
    }
    // Only a null from one of the thirteen lookups reaches this line; the thrown message carries
    // the full resource name, such as one ending in id/tv_title2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
