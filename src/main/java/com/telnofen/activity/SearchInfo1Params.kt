/*
 * Fills a search request from the activity's current infoType, id (sent as type), page and
 * keywords, with list_rows fixed at 10.
 */
package com.telnofen.activity

import com.drake.net.request.UrlRequest

class SearchInfo1Params (private val activity: SearchResultActivity): (UrlRequest) -> Unit {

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
