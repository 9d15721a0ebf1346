/*
 * Runs a GET on path and returns the body converted to MyFavNews by the converter configured on
 * the request. Settings from block are applied first, then the global interceptor, then the KType
 * is recorded on the OkHttp request before it is built.
 */
package com.telnofen.activity

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.telnofen.bean.MyFavNews
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response

suspend fun CoroutineScope.getMyFavNews(path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): MyFavNews {
    // Cancellation is checked only once, here, before the request is made.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<MyFavNews>())
    val okHttpRequest: Request = request.buildRequest()
    // Blocking call through the request's OkHttp client.
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter: NetConverter = request.converter
    try {
        val type = object : TypeToken<MyFavNews>() {}.type
        return converter.onConvert<MyFavNews>(type, response) as MyFavNews
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
