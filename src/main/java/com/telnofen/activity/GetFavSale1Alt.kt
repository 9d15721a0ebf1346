/*
 * Builds a GET UrlRequest and lets the caller's block adjust it. It then applies the global
 * interceptor, executes the request synchronously through OkHttp, and converts the body using
 * FavSale1TokenAlt's type.
 */
package com.telnofen.activity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.telnofen.bean.MyFavSale1
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// Runs a blocking GET and converts the response body to MyFavSale1
suspend fun CoroutineScope.getFavSale1Alt(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): MyFavSale1 {
    // Fails fast with CancellationException if the scope is already cancelled, before any network
    // work.
    this.coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        method = Method.GET
        setGroup(this@getFavSale1Alt.coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        // Runs after the defaults above, so the caller can override path, method, group or tag.
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<MyFavSale1>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        request.converter.onConvert<MyFavSale1>(FavSale1TokenAlt().type, response) as MyFavSale1
    } catch (e: NetException) {
        // Library errors pass through unchanged; any other failure, including a null result
        // failing the cast, is wrapped with the response attached.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
