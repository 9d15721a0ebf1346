/*
 * Fills a list request with the activity's current filters and page, always scoped to own entries,
 * ten rows per page.
 */
package com.telnofen.activity.mine

import com.drake.net.request.UrlRequest

class MyPublishGetInfoParams(private val activity: MyPublishActivity) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) = request.run {
        param("info_type", activity.info_type)
        param("type", activity.type)
        param("scope", "own")
        /**
         * page是页码
         */
        param("page", activity.page)
        param("list_rows", 10)
    }
}
