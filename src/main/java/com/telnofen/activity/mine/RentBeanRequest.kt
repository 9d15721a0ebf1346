/*
 * Builds a GET request, runs it synchronously on the calling thread and converts the body to a
 * RentBean with the request's converter. Caller setup runs before the global interceptor, so the
 * interceptor sees the final parameters.
 */
package com.telnofen.activity.mine

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.telnofen.bean.RentBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend inline fun CoroutineScope.getRentBean(
    url: String,
    tag: Any? = null,
    noinline setup: (UrlRequest.() -> Unit)? = null
): RentBean {
    // Throws cancellation before any network work if the scope is already cancelled.
    ensureActive()
    val request = UrlRequest()
    request.apply {
        path = url
        method = Method.GET
        group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        setup?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<RentBean>())
    }
    // execute() blocks the current thread until the response arrives.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        val type = RentBeanTypeToken().type
        return converter.onConvert<Any>(type, response) as RentBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Anything other than a network error is reported as a conversion failure
        throw ConvertException(response, cause = e)
    }
}
