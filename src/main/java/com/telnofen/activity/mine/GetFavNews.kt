/*
 * Assembles the request in a fixed order (path, GET, group, tag, caller block, global interceptor,
 * result type), so each later step sees what the earlier ones set; getFavQue and getFavSale follow
 * the same steps.
 */
package com.telnofen.activity.mine

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.telnofen.bean.MyFavNews
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive

/** Executes a blocking GET on [path] and converts the response to [MyFavNews]. */
suspend inline fun getFavNews(path: String, tag: Any? = null, noinline block: (UrlRequest.() -> Unit)? = null): MyFavNews {
	// Throws CancellationException if the coroutine is already cancelled, so no call is sent.
	coroutineContext.ensureActive()
	val request = UrlRequest()
	request.setPath(path)
	request.method = Method.GET
	// The coroutine's exception handler, if it has one, becomes the request group.
	request.setGroup(coroutineContext[CoroutineExceptionHandler])
	request.tag(tag)
	block?.invoke(request)
	NetConfig.requestInterceptor?.interceptor(request)
	request.okHttpRequest.setKType(typeOf<MyFavNews>())
	val response = request.okHttpClient.newCall(request.buildRequest()).execute()
	try {
		return request.converter.onConvert<MyFavNews>(object : TypeToken<MyFavNews>() {}.type, response) as MyFavNews
	} catch (e: NetException) {
		throw e
	} catch (e: Throwable) {
		throw ConvertException(response, cause = e)
	}
}
