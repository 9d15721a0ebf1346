/*
 * Holds typed references to the twenty-three named children of the fragment_supply layout plus its
 * RelativeLayout root. inflate creates the layout and hands it to bind. bind searches for each
 * child in field declaration order and stops at the first absent one, throwing a
 * NullPointerException that names its id. The empty, three filter-panel and toolbar children are
 * passed on to their own binding classes, so those nested bindings must also succeed before this
 * one is built.
 */
package com.telnofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.telnofen.R;

public final class FragmentSupplyBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers must cast it before using any subclass methods.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final LayoutEmptyBinding empty;

  @NonNull
  public final ImageView farejt;

  @NonNull
  public final LinearLayout fareliang;

  /**
   * Nested binding built from the view with id fareliang_layout_filter, which is a separate view
   * from the fareliang LinearLayout field above.
   */
  @NonNull
  public final FareliangLayoutBinding fareliangLayoutFilter;

  @NonNull
  public final TextView faretv;

  /**
   * Comes from id filter_layout and is a RelativeLayout; it is a different view from filterlayout
   * below, although the two field names differ only in case.
   */
  @NonNull
  public final RelativeLayout filterLayout;

  /**
   * Comes from id filterlayout and is a LinearLayout, so it is not interchangeable with
   * filterLayout above.
   */
  @NonNull
  public final LinearLayout filterlayout;

  @NonNull
  public final ImageView gengduojt;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final LinearLayout liufen;

  /**
   * Nested binding built from the liufen_layout_filter view, separate from the liufen
   * LinearLayout.
   */
  @NonNull
  public final LiufenLayoutBinding liufenLayoutFilter;

  @NonNull
  public final ImageView liufenjt;

  @NonNull
  public final TextView liufentv;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final TextView moretv;

  @NonNull
  public final LinearLayout shuifen;

  /**
   * Nested binding built from the shuifen_layout_filter view, separate from the shuifen
   * LinearLayout.
   */
  @NonNull
  public final ShuifenLayoutBinding shuifenLayoutFilter;

  @NonNull
  public final ImageView shuifenjt;

  @NonNull
  public final TextView shuifentv;

  @NonNull
  public final PageRefreshLayout supplyPage;

  @NonNull
  public final RecyclerView supplyRv;

  /**
   * Wraps the child with id toolbar using SupplyHeadLayoutBinding, not the HeaderBinding that the
   * rent layout uses for its toolbar.
   */
  @NonNull
  public final SupplyHeadLayoutBinding toolbar;

  /**
   * Private, so instances come only from bind. Many parameters share a type; for example, five are
   * ImageViews (farejt, gengduojt, ivPublish, liufenjt, shuifenjt). Reordering parameters without
   * matching the call in bind would therefore still compile but silently swap views.
   */
  private FragmentSupplyBinding(@NonNull RelativeLayout rootView, @NonNull View bg,
      @NonNull LayoutEmptyBinding empty, @NonNull ImageView farejt,
      @NonNull LinearLayout fareliang, @NonNull FareliangLayoutBinding fareliangLayoutFilter,
      @NonNull TextView faretv, @NonNull RelativeLayout filterLayout,
      @NonNull LinearLayout filterlayout, @NonNull ImageView gengduojt, @NonNull ImageView ivPublish,
      @NonNull LinearLayout liufen, @NonNull LiufenLayoutBinding liufenLayoutFilter,
      @NonNull ImageView liufenjt, @NonNull TextView liufentv, @NonNull LinearLayout more,
      @NonNull TextView moretv, @NonNull LinearLayout shuifen,
      @NonNull ShuifenLayoutBinding shuifenLayoutFilter, @NonNull ImageView shuifenjt,
      @NonNull TextView shuifentv, @NonNull PageRefreshLayout supplyPage,
      @NonNull RecyclerView supplyRv, @NonNull SupplyHeadLayoutBinding toolbar) {
    this.rootView = rootView;
    this.bg = bg;
    this.empty = empty;
    this.farejt = farejt;
    this.fareliang = fareliang;
    this.fareliangLayoutFilter = fareliangLayoutFilter;
    this.faretv = faretv;
    this.filterLayout = filterLayout;
    this.filterlayout = filterlayout;
    this.gengduojt = gengduojt;
    this.ivPublish = ivPublish;
    this.liufen = liufen;
    this.liufenLayoutFilter = liufenLayoutFilter;
    this.liufenjt = liufenjt;
    this.liufentv = liufentv;
    this.more = more;
    this.moretv = moretv;
    this.shuifen = shuifen;
    this.shuifenLayoutFilter = shuifenLayoutFilter;
    this.shuifenjt = shuifenjt;
    this.shuifentv = shuifentv;
    this.supplyPage = supplyPage;
    this.supplyRv = supplyRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and has no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches with addView afterwards, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_supply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs twenty-three lookups in field order. The first absent view ends the scan, so later
   * views are never checked and only one missing id is reported even if several are absent.
   */
  @NonNull
  public static FragmentSupplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before any later lookups, so whatever
      // it does with that view happens before the remaining children are checked.
      LayoutEmptyBinding binding_empty = LayoutEmptyBinding.bind(empty);

      id = R.id.farejt;
      ImageView farejt = ViewBindings.findChildViewById(rootView, id);
      if (farejt == null) {
        break missingId;
      }

      id = R.id.fareliang;
      LinearLayout fareliang = ViewBindings.findChildViewById(rootView, id);
      if (fareliang == null) {
        break missingId;
      }

      id = R.id.fareliang_layout_filter;
      View fareliangLayoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (fareliangLayoutFilter == null) {
        break missingId;
      }
      FareliangLayoutBinding binding_fareliangLayoutFilter = FareliangLayoutBinding.bind(fareliangLayoutFilter);

      id = R.id.faretv;
      TextView faretv = ViewBindings.findChildViewById(rootView, id);
      if (faretv == null) {
        break missingId;
      }

      // filter_layout and filterlayout are separate ids resolved to different widget types, and
      // both must be present for bind to succeed.
      id = R.id.filter_layout;
      RelativeLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.filterlayout;
      LinearLayout filterlayout = ViewBindings.findChildViewById(rootView, id);
      if (filterlayout == null) {
        break missingId;
      }

      id = R.id.gengduojt;
      ImageView gengduojt = ViewBindings.findChildViewById(rootView, id);
      if (gengduojt == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.liufen;
      LinearLayout liufen = ViewBindings.findChildViewById(rootView, id);
      if (liufen == null) {
        break missingId;
      }

      id = R.id.liufen_layout_filter;
      View liufenLayoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (liufenLayoutFilter == null) {
        break missingId;
      }
      LiufenLayoutBinding binding_liufenLayoutFilter = LiufenLayoutBinding.bind(liufenLayoutFilter);

      id = R.id.liufenjt;
      ImageView liufenjt = ViewBindings.findChildViewById(rootView, id);
      if (liufenjt == null) {
        break missingId;
      }

      id = R.id.liufentv;
      TextView liufentv = ViewBindings.findChildViewById(rootView, id);
      if (liufentv == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.moretv;
      TextView moretv = ViewBindings.findChildViewById(rootView, id);
      if (moretv == null) {
        break missingId;
      }

      id = R.id.shuifen;
      LinearLayout shuifen = ViewBindings.findChildViewById(rootView, id);
      if (shuifen == null) {
        break missingId;
      }

      id = R.id.shuifen_layout_filter;
      View shuifenLayoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (shuifenLayoutFilter == null) {
        break missingId;
      }
      ShuifenLayoutBinding binding_shuifenLayoutFilter = ShuifenLayoutBinding.bind(shuifenLayoutFilter);

      id = R.id.shuifenjt;
      ImageView shuifenjt = ViewBindings.findChildViewById(rootView, id);
      if (shuifenjt == null) {
        break missingId;
      }

      id = R.id.shuifentv;
      TextView shuifentv = ViewBindings.findChildViewById(rootView, id);
      if (shuifentv == null) {
        break missingId;
      }

      id = R.id.supply_page;
      PageRefreshLayout supplyPage = ViewBindings.findChildViewById(rootView, id);
      if (supplyPage == null) {
        break missingId;
      }

      id = R.id.supply_rv;
      RecyclerView supplyRv = ViewBindings.findChildViewById(rootView, id);
      if (supplyRv == null) {
        break missingId;
      }

      // The last lookup; reaching the constructor below means every earlier id was found.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      SupplyHeadLayoutBinding binding_toolbar = SupplyHeadLayoutBinding.bind(toolbar);

      // Arguments follow the constructor parameter order exactly; the cast to RelativeLayout is
      // the only check made on the root's type.
      return new FragmentSupplyBinding((RelativeLayout) rootView, bg, binding_empty, farejt,
          fareliang, binding_fareliangLayoutFilter, faretv, filterLayout, filterlayout, gengduojt,
          ivPublish, liufen, binding_liufenLayoutFilter, liufenjt, liufentv, more, moretv,
          shuifen, binding_shuifenLayoutFilter, shuifenjt, shuifentv, supplyPage, supplyRv,
          binding_toolbar);
    }
    // Builds the error text from the resource name of whichever id the break left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
