/*
 * Adds the activity's infoType, page and keywords to the request and fixes list_rows at 10,
 * leaving out any type parameter.
 */
package com.telnofen.activity

import com.drake.net.request.UrlRequest

class SearchQuestionParams (private val activity: SearchResultActivity): (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        request.apply {
            param("info_type", activity.infoType)
            param("page", activity.page)
            param("keywords", activity.keywords)
            param("list_rows", 10)
        }
    }
}
