/*
 * Adds one keys parameter whose value is a JSON array holding fav.
 */
package com.telnofen.activity.mine

import com.drake.net.request.UrlRequest

object MyFavTypeParams : (UrlRequest) -> Unit {
	override fun invoke(request: UrlRequest) = request.run {
		param("keys", "[\"fav\"]")
	}
}
