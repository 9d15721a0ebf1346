/*
 * Adds the activity's filter, type and page to a list request, restricting it to own entries, ten
 * rows per page.
 */
package com.telnofen.activity.mine

import com.drake.net.request.UrlRequest

class MyPublishGetRentInfoParams(private val activity: MyPublishActivity) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) = request.run {
        param("info_type", activity.info_type)
        param("type", activity.type)
        param("page", activity.page)
        param("scope", "own")
        param("list_rows", 10)
    }
}
