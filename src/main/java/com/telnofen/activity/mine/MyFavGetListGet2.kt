/*
 * Sends a single GET to the given path and returns the converted MyFavInfo1. The caller's optional
 * block customises the UrlRequest first, and the global NetConfig interceptor runs after it. The
 * expected type is recorded on the OkHttp request, and the call runs synchronously. The request's
 * own converter then parses the response.
 */
package com.telnofen.activity.mine

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.telnofen.bean.MyFavInfo1
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response

class MyFavGetListGet2(private val path: String, private val tag: Any?, private val block: (UrlRequest.() -> Unit)?) {
    suspend fun CoroutineScope.get(): MyFavInfo1 {
        // If the coroutine is already cancelled, this throws before any network work happens.
        coroutineContext.ensureActive()
        val request = UrlRequest()
        request.setPath(path)
        request.method = Method.GET
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        request.tag(tag)
        block?.invoke(request)
        // Ordering matters: the interceptor runs last, so its changes win over those made in
        // block.
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<MyFavInfo1>())
        val okHttpRequest: Request = request.buildRequest()
        // execute() is synchronous, so get occupies whichever thread its caller's dispatcher
        // provides.
        val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
        val converter: NetConverter = request.converter
        return try {
            converter.onConvert<MyFavInfo1>(object : TypeToken<MyFavInfo1>() {}.type, response) as MyFavInfo1
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
}
