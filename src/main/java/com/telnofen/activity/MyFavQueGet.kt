/*
 * Fetches MyFavQue from path with a GET: builds a UrlRequest, lets block and then the global
 * interceptor adjust it, executes it synchronously and hands the response to the request's
 * converter. Errors that are already NetException pass through.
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
import com.telnofen.bean.MyFavQue
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response

suspend fun CoroutineScope.getMyFavQue(path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): MyFavQue {
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    // Ties the request to the coroutine's exception handler, which may be null.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the expected result type on the OkHttp request before building it.
    request.okHttpRequest.setKType(typeOf<MyFavQue>())
    val okHttpRequest: Request = request.buildRequest()
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter: NetConverter = request.converter
    try {
        val type = object : TypeToken<MyFavQue>() {}.type
        return converter.onConvert<MyFavQue>(type, response) as MyFavQue
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
