/*
 * Sends a GET to path and converts the response to FavTitleData through the request's own client
 * and converter. The block runs before the global request interceptor, so the interceptor sees
 * what the block set.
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
import com.telnofen.bean.FavTitleData
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response

suspend fun CoroutineScope.getFavTitleData(path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): FavTitleData {
    // Throws immediately if the coroutine is already cancelled, before building anything.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<FavTitleData>())
    val okHttpRequest: Request = request.buildRequest()
    // execute() is synchronous; the calling thread waits for the full response.
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter: NetConverter = request.converter
    try {
        val type = object : TypeToken<FavTitleData>() {}.type
        return converter.onConvert<FavTitleData>(type, response) as FavTitleData
    } catch (e: NetException) {
        // NetException is rethrown unchanged; any other throwable from conversion is wrapped with
        // the response in ConvertException.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
