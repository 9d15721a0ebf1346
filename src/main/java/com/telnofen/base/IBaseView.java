/*
 * Four optional hooks, each with an empty default body, so an implementer overrides only the ones
 * it needs.
 */
package com.telnofen.base;

import android.os.Bundle;
import android.view.View;

public interface IBaseView {
    default void initData(Bundle bundle) {}

    default void initView(Bundle savedInstanceState, View contentView) {}

    default void doBusiness() {}

    default void onDebouncingClick(View view) {}
}
