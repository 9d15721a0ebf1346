package com.telnofen.utils

import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.telnofen.base.BaseData
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.serializer
import okhttp3.Response
import java.lang.reflect.Type

/**
 * Reads the backend's envelope {"code", "message", "data"}: code 200 is success and data becomes
 * the requested bean (BaseData takes the envelope itself); any other code ends the request with
 * the server's message.
 */
object SerializationConverter : NetConverter {
    val json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
    }

    @Suppress("UNCHECKED_CAST")
    override fun <R> onConvert(succeed: Type, response: Response): R? {
        val body = response.body?.string().orEmpty()
        if (!response.isSuccessful) throw ConvertException(response, "服务器错误(${response.code})")
        val envelope = json.parseToJsonElement(body).jsonObject
        val base = json.decodeFromJsonElement(BaseData.serializer(), envelope)
        if (base.code != 200) throw ConvertException(response, base.message)
        if (succeed == BaseData::class.java) return base as R
        return json.decodeFromJsonElement(json.serializersModule.serializer(succeed), envelope["data"] ?: JsonNull) as R
    }
}
