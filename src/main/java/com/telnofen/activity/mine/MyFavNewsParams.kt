/*
 * Adds type and page, read from MyFavActivity on each invoke, plus list_rows fixed at 10.
 */
package com.telnofen.activity.mine

import com.drake.net.request.UrlRequest

class MyFavNewsParams(private val activity: MyFavActivity) : (UrlRequest) -> Unit {
	override fun invoke(request: UrlRequest) = request.run {
		param("type", activity.type)
		param("page", activity.page)
		param("list_rows", 10)
	}
}
