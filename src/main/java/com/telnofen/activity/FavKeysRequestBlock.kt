/*
 * Sets the keys parameter of a request to a one-element JSON array.
 */
package com.telnofen.activity

import com.drake.net.request.UrlRequest

object FavKeysRequestBlock : (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        request.apply {
            param("keys", "[\"fav\"]")
        }
    }
}
