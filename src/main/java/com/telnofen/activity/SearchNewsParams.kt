/*
 * Builds search parameters from the activity's infoType, page and keywords with list_rows fixed at
 * 10; no type is sent.
 */
package com.telnofen.activity

import com.drake.net.request.UrlRequest

class SearchNewsParams (private val activity: SearchResultActivity): (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        request.apply {
            param("info_type", activity.infoType)
            param("page", activity.page)
            param("keywords", activity.keywords)
            param("list_rows", 10)
        }
    }
}
