/*
 * Reads infoType, id, page and keywords from the activity on each call, sending id as type, with
 * list_rows of 10.
 */
package com.telnofen.activity

import com.drake.net.request.UrlRequest

class SearchSale1Params (private val activity: SearchResultActivity): (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        request.apply {
            param("info_type", activity.infoType)
            param("type", activity.id)
            param("page", activity.page)
            param("keywords", activity.keywords)
            param("list_rows", 10)
        }
    }
}
