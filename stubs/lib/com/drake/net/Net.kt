// Stand-in for the Net library's request functions: Get and Post start the request off the main
// thread in the calling scope; await() gives the converted result or throws the failure.
package com.drake.net

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * This stub always runs the request on Dispatchers.IO, whereas Net's Get takes a dispatcher
 * argument that defaults to it.
 */
inline fun <reified M> CoroutineScope.Get(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): NetDeferred<M> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    execute(UrlRequest(), Method.GET, path, tag, block, typeOf<M>())
})

inline fun <reified M> CoroutineScope.Post(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): NetDeferred<M> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    execute(BodyRequest(), Method.POST, path, tag, block, typeOf<M>())
})

@OptIn(ExperimentalStdlibApi::class)
fun <R : BaseRequest, M> CoroutineScope.execute(
    request: R, method: Method, path: String, tag: Any?, block: (R.() -> Unit)?, type: KType
): M {
    coroutineContext.ensureActive()
    request.setPath(path)
    request.method = method
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(type)
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    @Suppress("UNCHECKED_CAST")
    return try {
        request.converter.onConvert<M>(type.javaType, response) as M
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
