/*
 * Holds references to the header layout, whose root is an androidx Toolbar containing title,
 * action, back and search views. bind checks ten child ids in declaration order and throws a
 * NullPointerException naming the first absent one. The toolbar field is never looked up; it is
 * the root itself. Both inflate overloads produce the root view and then call bind.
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

public final class HeaderBinding implements ViewBinding {
  /**
   * Same object as the public toolbar field; getRoot returns this reference.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ImageView deleteWord;

  @NonNull
  public final EditText etSearch;

  /**
   * Child with id header, a RelativeLayout separate from both the Toolbar root and rlHeader.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout search;

  /**
   * Assigned the root view rather than found as a child, so toolbar and getRoot() return the same
   * Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances are built only by bind once all ten children have been found.
   */
  private HeaderBinding(@NonNull Toolbar rootView, @NonNull TextView btnSearch,
      @NonNull ImageView deleteWord, @NonNull EditText etSearch, @NonNull RelativeLayout header,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llBack,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout search, @NonNull Toolbar toolbar,
      @NonNull TextView tvAction, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.deleteWord = deleteWord;
    this.etSearch = etSearch;
    this.header = header;
    this.llAction = llAction;
    this.llBack = llBack;
    this.rlHeader = rlHeader;
    this.search = search;
    this.toolbar = toolbar;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, leaving the root detached and without parent layout
   * parameters.
   */
  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, then attaches through addView, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order fixes which id is reported when several are missing; for example, if
   * delete_word and tv_title are both absent, the message names delete_word.
   */
  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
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
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      // The root is taken by cast rather than by findChildViewById, which searches only beneath
      // the root. This step cannot fail, so it sets no id and id still holds R.id.search.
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

      // The root is cast to Toolbar twice, once above for toolbar and once here for rootView; both
      // casts yield the same object.
      return new HeaderBinding((Toolbar) rootView, btnSearch, deleteWord, etSearch, header,
          llAction, llBack, rlHeader, search, toolbar, tvAction, tvTitle);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
