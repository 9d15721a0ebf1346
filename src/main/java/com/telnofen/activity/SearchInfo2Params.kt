/*
 * Copies infoType, page and keywords from the activity into the request, sends its id as type and
 * fixes list_rows at 10.
 */
package com.telnofen.activity

import com.drake.net.request.UrlRequest

class SearchInfo2Params(private val activity: SearchResultActivity) : (UrlRequest) -> Unit {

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
