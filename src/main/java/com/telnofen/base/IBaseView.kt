package com.telnofen.base

import android.os.Bundle
import android.view.View

interface IBaseView {
    fun initData(bundle: Bundle?) {}
    fun initView(savedInstanceState: Bundle?, contentView: View?) {}

    /**
     * BaseImmersionFragment calls this at most once per created view.
     */
    fun doBusiness() {}

    fun onDebouncingClick(view: View?) {}
}
