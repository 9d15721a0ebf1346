/*
 * Sends a GET request from the calling coroutine and converts the response to FavTitleData. Setup
 * runs in a fixed order: defaults, then the caller's block, the global interceptor, the runtime
 * type, and finally the build, so each step sees the earlier settings. execute() blocks the
 * current thread until the response arrives.
 */
package com.telnofen.activity.mine

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.drake.net.utils.typeTokenOf
import com.telnofen.bean.FavTitleData
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * A null conversion result, or any conversion failure that is not a NetException, surfaces as a
 * ConvertException carrying the response. Errors from execute() propagate unwrapped because the
 * call sits outside the try.
 */
suspend fun CoroutineScope.getFavTitle(
    path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?,
): FavTitleData = UrlRequest().run {
    ensureActive()                       // 检查协程是否已取消
    this.path = path                     // 设置请求地址
    this.method = Method.GET             // 设置请求方法
    this.group = coroutineContext[CoroutineExceptionHandler]   // 设置CoroutineExceptionHandler参与异常事件分发
    this.tag(tag)                        // 设置请求标签
    // The caller's block runs after the defaults, so it can override path, method or tag.
    block?.invoke(this)                  // 设置动态参数
    // The interceptor sees the request after the caller's block, and is skipped when none is
    // configured.
    NetConfig.requestInterceptor?.interceptor(this)
    val kType: KType = typeOf<FavTitleData>()   // 获取kotlin运行时类型
    okHttpRequest.setKType(kType)        // 注入运行时类型给okHttpRequest
    val request = buildRequest()         // 参数组装
    val response = okHttpClient.newCall(request).execute()
    try {
        // A null result throws here and is then wrapped by the Throwable branch below.
        converter.onConvert<FavTitleData>(typeTokenOf<FavTitleData>(), response)
            ?: throw NullPointerException("null cannot be cast to non-null type com.telnofen.bean.FavTitleData")
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
