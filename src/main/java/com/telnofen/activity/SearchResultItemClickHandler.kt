/*
 * Handles taps on search-result rows by branching on the activity's type string. Question, news
 * and sale rows open WebActivity with an id taken from the matching activity list. They do so only
 * when FuncHelper reports a login; otherwise goLogin is called. Info rows are passed to
 * ItemClickHandler. Being a two-argument function, an instance can be passed where BindingAdapter
 * expects a click callback, and any type outside the listed strings does nothing.
 */
package com.telnofen.activity

import android.content.Intent
import com.drake.brv.BindingAdapter
import com.telnofen.R
import com.telnofen.WebActivity
import com.telnofen.utils.FuncHelper

/**
 * 目的： 搜索结果条目点击监听
 *
 */

class SearchResultItemClickHandler:Function2<BindingAdapter.BindingViewHolder, @ParameterName(name = "position") Int, Unit> {

    /**
     * Supplies the type, the result lists, mActivity and goLogin for every branch.
     */
    private var activity:SearchResultActivity
    private var adapter: BindingAdapter

    constructor(activity: SearchResultActivity, adapter: BindingAdapter){
        this.activity =  activity
        this.adapter  =  adapter
    }

    /**
     * Lists are indexed by viewHolder.modelPosition, while the raw position is only forwarded for
     * info rows.
     */
    override fun invoke(viewHolder: BindingAdapter.BindingViewHolder, position: Int) {
        when(activity.type){
            "question"->{
                // When logged out, the detail page is not opened and the login flow starts
                // instead.
                if(FuncHelper.isLogin()){
                    val intent = Intent(activity.mActivity, WebActivity::class.java)
                    // The question's hash_id goes into the hash-route query.
                    intent.putExtra("url","http://m.portal.example/#/pages/qa/qa?id="+activity.quesion.get(viewHolder.modelPosition).hash_id+"&")
                    activity.startActivity(intent)
                }else{
                    activity.goLogin()
                }

            }
            "news"->{
                if(FuncHelper.isLogin()){
                    val intent = Intent(activity.mActivity, WebActivity::class.java)
                    intent.putExtra("url","http://m.portal.example/#/pages/news/index?id="+activity.news[viewHolder.modelPosition].id+"&")
                    activity.startActivity(intent)
                }else{
                    activity.goLogin()
                }
            }
            "info1","info2"->{
                //点击条目中的点击区域
                ItemClickHandler(activity)(viewHolder, position)
            }
            "sale1","sale2"->{
                if(FuncHelper.isLogin()){
                    val intent = Intent(activity.mActivity, WebActivity::class.java)
                    // Both sale types read from activity.sale1.
                    intent.putExtra("url","http://m.portal.example/#/pages/sale/sale?id="+activity.sale1[viewHolder.modelPosition].hash_id+"&")
                    activity.startActivity(intent)
                }else{
                    activity.goLogin()
                }
            }
        }
    }


}
