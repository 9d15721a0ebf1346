/*
 * Builds a POST request for the given path, lets the caller's block add the body, runs it
 * synchronously and converts the reply into BaseData using DeletesaleBaseDataToken's type.
 */
package com.telnofen.activity.mine

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.telnofen.base.BaseData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend fun CoroutineScope.postDeletesale(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): BaseData {
    // Throws if the scope is already cancelled, so no request is sent.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        this.path = path
        method = Method.POST
        // Null when the scope has no CoroutineExceptionHandler.
        group = this@postDeletesale.coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        // Applied after the defaults, so a block such as DeletesaleBody sets the body and may also
        // replace path or method.
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BaseData>())
    // execute blocks the current thread until the server answers.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter: NetConverter = request.converter
    // Converter failures other than NetException are wrapped as ConvertException
    try {
        val type = DeletesaleBaseDataToken().type
        return converter.onConvert<BaseData>(type, response) as BaseData
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
