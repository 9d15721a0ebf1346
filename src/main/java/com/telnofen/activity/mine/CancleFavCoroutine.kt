/*
 * Cancels one favourite. It sends a JSON POST carrying the constructor's id and reads the reply as
 * BaseData. The request is built, intercepted, executed and converted inside an async block on the
 * IO dispatcher. invokeSuspend then suspends on await, so the toast appears only after the reply
 * converts.
 */
package com.telnofen.activity.mine

import com.blankj.utilcode.util.ToastUtils
import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.telnofen.base.BaseData
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response

class CancleFavCoroutine(private val id: Int) {
    /**
     * Suspends until the POST finishes. The SupervisorJob becomes the async block's parent in
     * place of the receiver scope's job, so a failure comes back through await instead of
     * cancelling that scope.
     */
    suspend fun CoroutineScope.invokeSuspend() {
        // POST runs on the IO dispatcher under its own supervisor job
        val deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            coroutineContext.ensureActive()
            val request = BodyRequest()
            request.setPath("https://api.app.example/api/favorite/cancel")
            request.method = Method.POST
            request.setGroup(coroutineContext[CoroutineExceptionHandler])
            request.tag(null)
            // The body is a JSON object with the single key fav_id, holding the id.
            request.json("fav_id" to id)
            NetConfig.requestInterceptor?.interceptor(request)
            request.okHttpRequest.setKType(typeOf<BaseData>())
            val okHttpRequest: Request = request.buildRequest()
            val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
            val converter: NetConverter = request.converter
            try {
                converter.onConvert<BaseData>(object : TypeToken<BaseData>() {}.type, response) as BaseData
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                // Converter errors other than NetException are wrapped together with the response;
                // Net's own exceptions pass through unchanged.
                throw ConvertException(response, cause = e)
            }
        })
        // await rethrows whatever the async block threw, so the toast below is skipped on any
        // network or conversion failure.
        deferred.await()
        ToastUtils.showLong("取消成功")
    }
}
