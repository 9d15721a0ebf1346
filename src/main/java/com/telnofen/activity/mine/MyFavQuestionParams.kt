/*
 * Adds the activity's current type and page on each invoke, with list_rows always 10.
 */
package com.telnofen.activity.mine

import com.drake.net.request.UrlRequest

class MyFavQuestionParams(private val activity: MyFavActivity) : (UrlRequest) -> Unit {
	override fun invoke(request: UrlRequest) = request.run {
		param("type", activity.type)
		param("page", activity.page)
		param("list_rows", 10)
	}
}
