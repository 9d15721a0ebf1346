// Stand-in for the Net library's requests: a URL with query parameters (UrlRequest, GET) or with a
// JSON or form body (BodyRequest, POST), built into an OkHttp request.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import kotlin.reflect.KType

abstract class BaseRequest {
    var path: String = ""
        @JvmName("assignPath") set
    var method: Method = Method.GET
    var group: Any? = null
        @JvmName("assignGroup") set
    val okHttpRequest: Request.Builder = Request.Builder()
    var okHttpClient: OkHttpClient = NetConfig.okHttpClient
    var converter: NetConverter = NetConfig.converter
    protected val params = LinkedHashMap<String, Any?>()

    fun setPath(path: String) {
        this.path = path
    }

    fun setGroup(group: Any?) {
        this.group = group
    }

    fun tag(tag: Any?) {
        okHttpRequest.tag(Any::class.java, tag)
    }

    fun param(name: String, value: Any?) {
        params[name] = value
    }

    fun addHeader(name: String, value: String) {
        okHttpRequest.addHeader(name, value)
    }

    /**
     * This stub needs a full URL here, and a relative path throws. Net instead puts NetConfig.host
     * in front of a relative path.
     */
    protected fun url(): HttpUrl.Builder = path.toHttpUrl().newBuilder()

    abstract fun buildRequest(): Request
}

open class UrlRequest : BaseRequest() {
    override fun buildRequest(): Request {
        val url = url()
        for ((name, value) in params) if (value != null) url.addQueryParameter(name, value.toString())
        return okHttpRequest.url(url.build()).method(method.name, null).build()
    }
}

open class BodyRequest : BaseRequest() {
    private var body: RequestBody? = null

    fun json(vararg body: Pair<String, Any?>) {
        val json = JSONObject()
        for ((name, value) in body) json.put(name, if (value is Collection<*>) JSONArray(value) else value ?: JSONObject.NULL)
        this.body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    }

    override fun buildRequest(): Request {
        val requestBody = body ?: FormBody.Builder().apply {
            for ((name, value) in params) if (value != null) add(name, value.toString())
        }.build()
        return okHttpRequest.url(url().build()).method(method.name, requestBody).build()
    }
}

fun Request.Builder.setKType(type: KType): Request.Builder = tag(KType::class.java, type)
