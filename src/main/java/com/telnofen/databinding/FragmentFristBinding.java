/*
 * Binds the fragment_frist layout, whose root is a LinearLayout, to 22 typed child views: six
 * RecyclerViews, a PageRefreshLayout, a Banner, eight TextViews, three ImageViews, two
 * LinearLayouts and one plain View. inflate builds the tree from R.layout.fragment_frist without
 * attaching it, optionally adds it to a parent, and then calls bind. bind finds each child by ID
 * in one fixed sequence and fails on the first absent one, so a returned binding always holds
 * every view. Callers reach the views through the public final fields and the root through
 * getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.telnofen.R;
import com.youth.banner.Banner;

/**
 * A view binding class for the layout file fragment_frist.xml
 */
public final class FragmentFristBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appname;

  /**
   * Declared as View rather than a subclass, so bind accepts whatever view class carries the bg
   * ID.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final TextView buyMore;

  @NonNull
  public final RecyclerView firstBuyRv;

  @NonNull
  public final RecyclerView firstNewsRv;

  @NonNull
  public final RecyclerView firstQuesionRv;

  @NonNull
  public final LinearLayout firstSearch;

  @NonNull
  public final RecyclerView firstSellRv;

  @NonNull
  public final RecyclerView firstWuliuRv;

  @NonNull
  public final RecyclerView firstZulinRv;

  @NonNull
  public final TextView mtPrice;

  @NonNull
  public final TextView newsMore;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final TextView quesionMore;

  @NonNull
  public final TextView sellMore;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout todayPrice;

  @NonNull
  public final Banner viewpage;

  @NonNull
  public final ImageView wuliu;

  @NonNull
  public final TextView wuliuMore;

  @NonNull
  public final ImageView xinwen;

  @NonNull
  public final TextView zulingMore;

  /**
   * Takes the root plus the 22 children in the same order bind passes them; private, so instances
   * come only from bind.
   */
  private FragmentFristBinding(@NonNull LinearLayout rootView, @NonNull ImageView appname,
      @NonNull View bg, @NonNull TextView buyMore, @NonNull RecyclerView firstBuyRv,
      @NonNull RecyclerView firstNewsRv, @NonNull RecyclerView firstQuesionRv,
      @NonNull LinearLayout firstSearch, @NonNull RecyclerView firstSellRv,
      @NonNull RecyclerView firstWuliuRv, @NonNull RecyclerView firstZulinRv,
      @NonNull TextView mtPrice, @NonNull TextView newsMore, @NonNull PageRefreshLayout page,
      @NonNull TextView quesionMore, @NonNull TextView sellMore, @NonNull TextView title,
      @NonNull LinearLayout todayPrice, @NonNull Banner viewpage, @NonNull ImageView wuliu,
      @NonNull TextView wuliuMore, @NonNull ImageView xinwen, @NonNull TextView zulingMore) {
    this.rootView = rootView;
    this.appname = appname;
    this.bg = bg;
    this.buyMore = buyMore;
    this.firstBuyRv = firstBuyRv;
    this.firstNewsRv = firstNewsRv;
    this.firstQuesionRv = firstQuesionRv;
    this.firstSearch = firstSearch;
    this.firstSellRv = firstSellRv;
    this.firstWuliuRv = firstWuliuRv;
    this.firstZulinRv = firstZulinRv;
    this.mtPrice = mtPrice;
    this.newsMore = newsMore;
    this.page = page;
    this.quesionMore = quesionMore;
    this.sellMore = sellMore;
    this.title = title;
    this.todayPrice = todayPrice;
    this.viewpage = viewpage;
    this.wuliu = wuliu;
    this.wuliuMore = wuliuMore;
    this.xinwen = xinwen;
    this.zulingMore = zulingMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFristBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true; parent only supplies layout params
    // here, and the explicit addView below does the attaching. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_frist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFristBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, and a null result breaks out of this labeled block.
    // id then still holds the absent view's ID for the error below, and no later lookup runs.
    missingId: {
      id = R.id.appname;
      // findChildViewById is generic, so a view with this ID but of another class fails with
      // ClassCastException at the assignment rather than returning null.
      ImageView appname = ViewBindings.findChildViewById(rootView, id);
      if (appname == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.buy_more;
      TextView buyMore = ViewBindings.findChildViewById(rootView, id);
      if (buyMore == null) {
        break missingId;
      }

      id = R.id.first_buy_rv;
      RecyclerView firstBuyRv = ViewBindings.findChildViewById(rootView, id);
      if (firstBuyRv == null) {
        break missingId;
      }

      id = R.id.first_news_rv;
      RecyclerView firstNewsRv = ViewBindings.findChildViewById(rootView, id);
      if (firstNewsRv == null) {
        break missingId;
      }

      id = R.id.first_quesion_rv;
      RecyclerView firstQuesionRv = ViewBindings.findChildViewById(rootView, id);
      if (firstQuesionRv == null) {
        break missingId;
      }

      id = R.id.first_search;
      LinearLayout firstSearch = ViewBindings.findChildViewById(rootView, id);
      if (firstSearch == null) {
        break missingId;
      }

      id = R.id.first_sell_rv;
      RecyclerView firstSellRv = ViewBindings.findChildViewById(rootView, id);
      if (firstSellRv == null) {
        break missingId;
      }

      id = R.id.first_wuliu_rv;
      RecyclerView firstWuliuRv = ViewBindings.findChildViewById(rootView, id);
      if (firstWuliuRv == null) {
        break missingId;
      }

      id = R.id.first_zulin_rv;
      RecyclerView firstZulinRv = ViewBindings.findChildViewById(rootView, id);
      if (firstZulinRv == null) {
        break missingId;
      }

      id = R.id.mt_price;
      TextView mtPrice = ViewBindings.findChildViewById(rootView, id);
      if (mtPrice == null) {
        break missingId;
      }

      id = R.id.news_more;
      TextView newsMore = ViewBindings.findChildViewById(rootView, id);
      if (newsMore == null) {
        break missingId;
      }

      id = R.id.page;
      // page, the com.drake.brv PageRefreshLayout, is as required as every other child; this
      // method has no optional lookups.
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.quesion_more;
      TextView quesionMore = ViewBindings.findChildViewById(rootView, id);
      if (quesionMore == null) {
        break missingId;
      }

      id = R.id.sell_more;
      TextView sellMore = ViewBindings.findChildViewById(rootView, id);
      if (sellMore == null) {
        break missingId;
      }

      // R.id.title is one app-wide ID that FirstItemBinding also uses; the search is limited to
      // the views under this rootView, so it finds this layout's own title view.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.today_price;
      LinearLayout todayPrice = ViewBindings.findChildViewById(rootView, id);
      if (todayPrice == null) {
        break missingId;
      }

      id = R.id.viewpage;
      // The Banner type comes from com.youth.banner; the lookup treats it like any other view
      // type, and a mismatch fails at the assignment.
      Banner viewpage = ViewBindings.findChildViewById(rootView, id);
      if (viewpage == null) {
        break missingId;
      }

      id = R.id.wuliu;
      ImageView wuliu = ViewBindings.findChildViewById(rootView, id);
      if (wuliu == null) {
        break missingId;
      }

      id = R.id.wuliu_more;
      TextView wuliuMore = ViewBindings.findChildViewById(rootView, id);
      if (wuliuMore == null) {
        break missingId;
      }

      id = R.id.xinwen;
      ImageView xinwen = ViewBindings.findChildViewById(rootView, id);
      if (xinwen == null) {
        break missingId;
      }

      id = R.id.zuling_more;
      TextView zulingMore = ViewBindings.findChildViewById(rootView, id);
      if (zulingMore == null) {
        break missingId;
      }

      // Reached only after all 22 lookups have succeeded. The root is cast to LinearLayout, so a
      // root of another class throws ClassCastException here.
      return new FragmentFristBinding((LinearLayout) rootView, appname, bg, buyMore, firstBuyRv,
          firstNewsRv, firstQuesionRv, firstSearch, firstSellRv, firstWuliuRv, firstZulinRv,
          mtPrice, newsMore, page, quesionMore, sellMore, title, todayPrice, viewpage, wuliu,
          wuliuMore, xinwen, zulingMore);
    }
    // getResourceName turns the numeric ID into a package:type/name string; for example, a missing
    // xinwen view yields a message ending in id/xinwen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
