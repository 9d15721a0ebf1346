/*
 * Posts a delete-sale request for one id, waits for it, then shows a long toast.
 */
package com.telnofen.activity.mine

import com.blankj.utilcode.util.ToastUtils
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.deletesaleCoroutine(id:Int){
    // The fresh SupervisorJob replaces the scope's job as parent, so a failure surfaces only when
    // await rethrows it.
    val call = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postDeletesale(
            path = "https://api.shop.example/api/sale/del",
            block = DeletesaleBody(id = id))
    })
    call.await()
    ToastUtils.showLong("删除成功")
}
