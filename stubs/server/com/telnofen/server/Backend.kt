// Replacement for the app's HTTP backend (the api.*.example hosts are that one backend), which
// can't be had here. It keeps its state in memory, seeded from stubs/server/seed.json, answers
// every endpoint the app calls from that state in the envelope {"code", "message", "data"}
// (code 200 = success), and also takes the Qiniu stand-in's uploads and serves the stored files.
// Run alone: see README ("Replacement backend").
package com.telnofen.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * One context handles every request, and its handler locks the Backend, so handle, route and all
 * the lists serve one request at a time. handle serves /upload and /files/ itself; for any other
 * path it decodes the query and a JSON object body into a Call, routes on the path without /api/,
 * and wraps the result as code 200, a Fail as code 400 with its message inside an HTTP 200 reply,
 * and any other exception as an HTTP 500. Endpoints that need a login look up the token header in
 * tokens, which loginAs also fills directly. Seeded users keep the seed's ids, while the other
 * seeded records are numbered from 1 in list order; records and users added later take ids from
 * 101 up through nextId, and hash ids are the kind and id joined by a dash.
 */
class Backend(seedFile: File = File("stubs/server/seed.json")) {
    class UserRec(val id: Int, var mobile: String, var nickname: String, var avatar: String = "", var wx: String = "")
    class SaleRec(
        val id: Int, val userId: Int, var type: Int, var content: String, var price: String, var validDays: Int,
        var districtId: Int, var q: Map<String, String>, var media: List<String>, var enable: Int = 1,
        val time: Long = System.currentTimeMillis()
    )
    class InfoRec(val id: Int, val userId: Int, val type: Int, var content: String, var media: List<String>, var enable: Int = 1, val time: Long = System.currentTimeMillis())
    class QuestionRec(val id: Int, val userId: Int, val content: String, val time: Long = System.currentTimeMillis())
    class AnswerRec(val id: Int, val userId: Int, val questionId: Int, val content: String, val time: Long = System.currentTimeMillis())
    class NewsRec(val id: Int, val categoryId: Int, val title: String, val thumb: String, val source: String, val time: Long = System.currentTimeMillis())
    class FavRec(val id: Int, val userId: Int, val kind: String, val target: Int)

    private val seed = Json.parseToJsonElement(seedFile.readText()).jsonObject
    /** The newest version; sys/version reports has_new when the app's version is older. */
    var latestVersion: JsonObject = seed.getValue("latest_version").jsonObject
    /** The home page's today-price link; none hides it. */
    var col2: JsonElement = seed.getValue("col2")
    val users = mutableListOf<UserRec>()
    val sales = mutableListOf<SaleRec>()
    val infos = mutableListOf<InfoRec>()
    val questions = mutableListOf<QuestionRec>()
    val answers = mutableListOf<AnswerRec>()
    val news = mutableListOf<NewsRec>()
    val favorites = mutableListOf<FavRec>()
    val feedback = mutableListOf<String>()
    /** Codes sent by sms/send, by "mobile/type"; the SMS gateway is a stand-in that only logs them. */
    val smsCodes = ConcurrentHashMap<String, String>()
    val tokens = ConcurrentHashMap<String, Int>()
    private val uploadTokens = ConcurrentHashMap.newKeySet<String>()
    val files = ConcurrentHashMap<String, ByteArray>()
    /** The seed's placeholder pictures (stubs/server/pictures), served like uploaded files. */
    private val pictures = File(seedFile.parentFile, "pictures").listFiles().orEmpty().associate { it.name to it.readBytes() }
    private var nextId = 100
    private var server: HttpServer? = null
    var baseUrl = ""
        private set

    init {
        for (u in seed.list("users")) users += UserRec(u.int("id"), u.str("mobile"), u.str("nickname"))
        for (s in seed.list("sales")) sales += SaleRec(
            sales.size + 1, s.int("user_id"), s.int("type"), s.str("content"), s.str("price"), s.int("valid_days"),
            s.int("district_id"), QUALITY.associateWith { s.str(it) }, emptyList()
        )
        for (i in seed.list("infos")) infos += InfoRec(infos.size + 1, i.int("user_id"), i.int("type"), i.str("content"), emptyList())
        for (q in seed.list("questions")) questions += QuestionRec(questions.size + 1, q.int("user_id"), q.str("content"))
        for (a in seed.list("answers")) answers += AnswerRec(answers.size + 1, a.int("user_id"), a.int("question"), a.str("content"))
        for (n in seed.list("news")) news += NewsRec(news.size + 1, n.int("category_id"), n.str("title"), n.str("thumb"), n.str("source"))
        for (f in seed.list("favorites")) favorites += FavRec(favorites.size + 1, f.int("user_id"), f.str("kind"), f.int("target"))
    }

    fun start(port: Int = 0): String {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/") { exchange -> synchronized(this) { handle(exchange) } }
        http.start()
        server = http
        baseUrl = "http://127.0.0.1:${http.address.port}"
        return baseUrl
    }

    fun stop() {
        server?.stop(0)
    }

    /** Logs the user in and returns the token the app would store. */
    fun loginAs(userId: Int): String = UUID.randomUUID().toString().also { tokens[it] = userId }

    private class Fail(message: String) : Exception(message)

    private class Call(val exchange: HttpExchange, val query: Map<String, String>, val body: JsonObject) {
        fun str(name: String): String = query[name] ?: body[name]?.let { if (it is JsonPrimitive) it.content else it.toString() } ?: ""
        fun int(name: String, default: Int = 0): Int = str(name).toIntOrNull() ?: default
    }

    private fun handle(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.path
            if (path == "/upload") return upload(exchange)
            if (path.startsWith("/files/")) {
                val key = path.removePrefix("/files/")
                val bytes = files[key] ?: pictures[key] ?: return send(exchange, 404, "not found".toByteArray())
                return send(exchange, 200, bytes)
            }
            val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { it.contains("=") }
                .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val body = if (text.startsWith("{")) Json.parseToJsonElement(text).jsonObject else JsonObject(emptyMap())
            val data = try {
                route(path.removePrefix("/api/"), Call(exchange, query, body))
            } catch (e: Fail) {
                return reply(exchange, buildJsonObject { put("code", 400); put("message", e.message) })
            }
            reply(exchange, buildJsonObject { put("code", 200); put("message", "ok"); put("data", data) })
        } catch (e: Exception) {
            e.printStackTrace()
            send(exchange, 500, e.toString().toByteArray())
        }
    }

    private fun reply(exchange: HttpExchange, json: JsonObject) {
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        send(exchange, 200, json.toString().toByteArray())
    }

    private fun send(exchange: HttpExchange, status: Int, bytes: ByteArray) {
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** The Qiniu stand-in's form upload: token, key and file; the token must come from qiniu/token. */
    private fun upload(exchange: HttpExchange) {
        val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        val boundary = "--" + type.substringAfter("boundary=", "")
        val raw = exchange.requestBody.readBytes()
        val parts = HashMap<String, ByteArray>()
        val latin = String(raw, Charsets.ISO_8859_1)
        for (part in latin.split(boundary).drop(1)) {
            if (part.startsWith("--")) break
            val headerEnd = part.indexOf("\r\n\r\n")
            if (headerEnd < 0) continue
            val name = Regex("name=\"([^\"]*)\"").find(part.substring(0, headerEnd))?.groupValues?.get(1) ?: continue
            parts[name] = part.substring(headerEnd + 4, part.length - 2).toByteArray(Charsets.ISO_8859_1)
        }
        val token = parts["token"]?.toString(Charsets.UTF_8)
        val key = parts["key"]?.toString(Charsets.UTF_8)
        val file = parts["file"]
        // Any token that qiniu/token has issued passes here and stays usable for later uploads,
        // whereas a real Qiniu upload token is a signed upload policy that Qiniu checks against
        // its signature and deadline.
        if (token == null || token !in uploadTokens) return send(exchange, 401, "{\"error\":\"bad token\"}".toByteArray())
        if (key.isNullOrEmpty() || file == null) return send(exchange, 400, "{\"error\":\"no file\"}".toByteArray())
        files[key] = file
        // The returned hash is the byte array's Java hash code, not the Qiniu etag of the file
        // that a real Qiniu upload returns.
        send(exchange, 200, "{\"key\":\"$key\",\"hash\":\"${file.contentHashCode()}\"}".toByteArray())
    }

    private fun fileUrl(key: String) = if (key.isEmpty() || key.startsWith("http")) key else "$baseUrl/files/$key"

    /** A seed list of pictures (banner, tiles), each src pointed at this server. */
    private fun seedPictures(key: String) =
        JsonArray(seed.list(key).map { JsonObject(it + ("src" to JsonPrimitive(fileUrl(it.str("src"))))) })

    private fun user(call: Call): UserRec {
        val id = tokens[call.exchange.requestHeaders.getFirst("token") ?: ""] ?: throw Fail("请先登录")
        return users.firstOrNull { it.id == id } ?: throw Fail("请先登录")
    }

    private fun optionalUser(call: Call): UserRec? = runCatching { user(call) }.getOrNull()

    private fun checkCode(mobile: String, type: Int, code: String) {
        if (mobile.isEmpty() || code.isEmpty() || smsCodes["$mobile/$type"] != code) throw Fail("验证码错误")
        smsCodes.remove("$mobile/$type")
    }

    private fun newToken(user: UserRec, bound: Boolean = true) = buildJsonObject {
        put("token", loginAs(user.id))
        put("is_bind_user", bound)
    }

    private fun route(path: String, call: Call): JsonElement = when (path) {
        "sms/send" -> {
            val mobile = call.str("mobile")
            if (!Regex("1\\d{10}").matches(mobile)) throw Fail("手机号码格式不正确")
            val code = (100000 + (Math.random() * 900000).toInt()).toString()
            smsCodes["$mobile/${call.int("type", 1)}"] = code
            println("SMS to $mobile: $code")
            JsonNull
        }
        "login" -> {
            val identity = call.str("identity")
            when (call.str("type")) {
                "smscode" -> {
                    checkCode(identity, 1, call.str("secret"))
                    newToken(users.firstOrNull { it.mobile == identity } ?: addUser(identity, ""))
                }
                "onekey" -> {
                    if (identity.isEmpty()) throw Fail("一键登录失败")
                    newToken(users.firstOrNull { it.mobile == identity } ?: addUser(identity, ""))
                }
                "wxauth" -> {
                    if (identity.isEmpty()) throw Fail("微信授权失败")
                    val user = users.firstOrNull { it.wx == identity } ?: addUser("", identity)
                    newToken(user, user.mobile.isNotEmpty())
                }
                else -> throw Fail("不支持的登录方式")
            }
        }
        "bind/mobile" -> {
            val current = user(call)
            val mobile = call.str("mobile")
            checkCode(mobile, 2, call.str("code"))
            val owner = users.firstOrNull { it.mobile == mobile }
            if (owner != null && owner !== current) {
                owner.wx = current.wx
                users.remove(current)
                newToken(owner)
            } else {
                current.mobile = mobile
                newToken(current)
            }
        }
        "qiniu/token" -> {
            user(call)
            buildJsonObject { put("token", UUID.randomUUID().toString().also { uploadTokens += it }) }
        }
        "sys/version" -> {
            val latest = latestVersion["version"]!!.jsonPrimitive.content
            buildJsonObject {
                put("has_new", compareVersions(latest, call.str("version")) > 0)
                for ((k, v) in latestVersion) if (k != "version") put(k, v)
            }
        }
        "user/info" -> {
            val user = user(call)
            buildJsonObject {
                put("id", user.id)
                put("hash_id", "user-${user.id}")
                put("nickname", user.nickname)
                put("mobile", user.mobile)
                put("avatar", fileUrl(user.avatar))
                put("bind_wx", user.wx.isNotEmpty())
                put("count", buildJsonObject {
                    put("fav_sale1", favorites.count { it.userId == user.id && it.kind == "sale1" })
                    put("fav_sale2", favorites.count { it.userId == user.id && it.kind == "sale2" })
                    put("pub_sale1", sales.count { it.userId == user.id && it.type == 1 })
                    put("pub_sale2", sales.count { it.userId == user.id && it.type == 2 })
                })
            }
        }
        "user/avatar" -> {
            val user = user(call)
            user.avatar = call.str("avatar")
            userJson(user)
        }
        "user/mobile" -> {
            val user = user(call)
            val mobile = call.str("mobile")
            checkCode(mobile, 3, call.str("code"))
            if (users.any { it.mobile == mobile && it !== user }) throw Fail("该手机号已被使用")
            user.mobile = mobile
            JsonNull
        }
        "user/feedback" -> {
            user(call)
            if (call.str("content").isBlank()) throw Fail("请输入反馈内容")
            feedback += call.str("content")
            JsonNull
        }
        "user/cancel" -> {
            val user = user(call)
            users.remove(user)
            tokens.values.removeAll { it == user.id }
            sales.removeAll { it.userId == user.id }
            infos.removeAll { it.userId == user.id }
            questions.removeAll { it.userId == user.id }
            answers.removeAll { it.userId == user.id }
            favorites.removeAll { it.userId == user.id }
            JsonNull
        }
        "user/bind/wx" -> {
            val user = user(call)
            if (call.str("wx_code").isEmpty()) throw Fail("微信授权失败")
            user.wx = call.str("wx_code")
            JsonNull
        }
        "user/ask" -> {
            val user = user(call)
            page(call, answers.filter { it.userId == user.id }.sortedByDescending { it.id }) { answerJson(it) }
        }
        "ask/del" -> {
            val user = user(call)
            if (!answers.removeAll { it.id == call.int("id") && it.userId == user.id }) throw Fail("回答不存在")
            JsonNull
        }
        "aggregation/index" -> buildJsonObject {
            put("col1", seedPictures("col1"))
            put("col2", col2)
            put("swiper", seedPictures("swiper"))
            put("sale1", JsonArray(newest(sales.filter { it.type == 1 && it.enable == 1 }) { it.id }.map { saleJson(it) }))
            put("sale2", JsonArray(newest(sales.filter { it.type == 2 && it.enable == 1 }) { it.id }.map { saleJson(it) }))
            put("info1", JsonArray(newest(infos.filter { it.type == 1 && it.enable == 1 }) { it.id }.map { infoJson(it) }))
            put("info2", JsonArray(newest(infos.filter { it.type == 2 && it.enable == 1 }) { it.id }.map { infoJson(it) }))
            put("news", JsonArray(newest(news) { it.id }.map { newsJson(it) }))
            put("question", JsonArray(newest(questions) { it.id }.map { questionJson(it) }))
        }
        "category" -> {
            val keys = call.str("keys").ifEmpty { "[\"fav\"]" }.let { Json.parseToJsonElement(it).jsonArray.map { k -> k.jsonPrimitive.content } }
            buildJsonObject {
                for (key in keys) when (key) {
                    "district" -> put("district", seed.getValue("districts"))
                    "valid_days" -> put("valid_days", seed.getValue("valid_days"))
                    "news" -> put("news", seed.getValue("news_categories"))
                    "fav" -> put("fav", seed.getValue("fav"))
                }
            }
        }
        "query/search" -> search(call)
        "news/hot" -> JsonArray(newest(news, call.int("limit", 10)) { it.id }.map { newsJson(it) })
        "sale/add" -> {
            val user = user(call)
            if (call.str("content").isBlank()) throw Fail("请输入内容")
            sales += SaleRec(
                ++nextId, user.id, call.int("sale_type", 1), call.str("content"), call.str("price"), call.int("valid_days"),
                call.int("district_id"), QUALITY.associateWith { call.str(it) }, media(call)
            )
            JsonNull
        }
        "info/add" -> {
            val user = user(call)
            if (call.str("content").isBlank()) throw Fail("请输入内容")
            infos += InfoRec(++nextId, user.id, call.int("type", 1), call.str("content"), media(call))
            JsonNull
        }
        "question/add" -> {
            val user = user(call)
            if (call.str("content").isBlank()) throw Fail("请输入问题")
            questions += QuestionRec(++nextId, user.id, call.str("content"))
            JsonNull
        }
        "sale" -> {
            val user = user(call)
            val sale = sales.firstOrNull { hash("sale", it.id) == call.str("id") && it.userId == user.id } ?: throw Fail("信息不存在")
            buildJsonObject {
                for ((k, v) in saleJson(sale)) put(k, v)
                put("price", sale.price.toDoubleOrNull()?.toInt() ?: 0)
                put("district_id", sale.districtId)
                put("valid_days", sale.validDays)
                put("enable", sale.enable)
                put("user_id", sale.userId)
                put("media", JsonArray(sale.media.map { JsonPrimitive(it) }))
                put("media_url", JsonArray(sale.media.map { JsonPrimitive(fileUrl(it)) }))
            }
        }
        "info" -> {
            val user = user(call)
            val info = infos.firstOrNull { hash("info", it.id) == call.str("id") && it.userId == user.id } ?: throw Fail("信息不存在")
            buildJsonObject {
                for ((k, v) in infoJson(info)) put(k, v)
                put("enable", info.enable)
                put("media_url", JsonArray(info.media.map { JsonPrimitive(fileUrl(it)) }))
            }
        }
        "sale/edit" -> {
            val user = user(call)
            val sale = sales.firstOrNull { it.id == call.int("id") && it.userId == user.id } ?: throw Fail("信息不存在")
            sale.content = call.str("content")
            sale.price = call.str("price")
            sale.validDays = call.int("valid_days")
            sale.districtId = call.int("district_id")
            sale.q = QUALITY.associateWith { call.str(it) }
            sale.media = media(call)
            sale.enable = call.int("enable", 1)
            JsonNull
        }
        "info/edit" -> {
            val user = user(call)
            val info = infos.firstOrNull { it.id == call.int("id") && it.userId == user.id } ?: throw Fail("信息不存在")
            info.content = call.str("content")
            info.media = media(call)
            info.enable = call.int("enable", 1)
            JsonNull
        }
        "sale/del" -> delete(call, sales) { it.id to it.userId }
        "info/del" -> delete(call, infos) { it.id to it.userId }
        "question/del" -> delete(call, questions) { it.id to it.userId }
        "favorite/list" -> {
            val user = user(call)
            val kind = call.str("type")
            page(call, favorites.filter { it.userId == user.id && it.kind == kind }.sortedByDescending { it.id }) { fav ->
                val target: JsonObject? = when (kind) {
                    "sale1", "sale2" -> sales.firstOrNull { it.id == fav.target }?.let { saleJson(it) }
                    "info1", "info2" -> infos.firstOrNull { it.id == fav.target }?.let { infoJson(it) }
                    "news" -> news.firstOrNull { it.id == fav.target }?.let { newsJson(it) }
                    else -> questions.firstOrNull { it.id == fav.target }?.let { questionJson(it) }
                }
                buildJsonObject {
                    for ((k, v) in target ?: deletedJson(kind, fav.target)) put(k, v)
                    put("fav_id", fav.id)
                    put("is_del", if (target == null) 1 else 0)
                }
            }
        }
        "favorite/cancel" -> {
            val user = user(call)
            if (!favorites.removeAll { it.id == call.int("fav_id") && it.userId == user.id }) throw Fail("收藏不存在")
            JsonNull
        }
        else -> throw Fail("未知接口: $path")
    }

    private fun <T> delete(call: Call, list: MutableList<T>, owner: (T) -> Pair<Int, Int>): JsonElement {
        val user = user(call)
        if (!list.removeAll { owner(it) == (call.int("id") to user.id) }) throw Fail("信息不存在")
        return JsonNull
    }

    private fun search(call: Call): JsonElement {
        val keywords = call.str("keywords")
        val own = call.str("scope") == "own"
        val me = if (own) user(call) else optionalUser(call)
        fun mine(userId: Int) = !own || userId == me!!.id
        return when (call.str("info_type")) {
            "sale" -> page(call, sales.filter { s ->
                mine(s.userId) && (own || s.enable == 1) && s.type == call.int("type", 1) &&
                    (call.int("district_id") == 0 || s.districtId == call.int("district_id")) &&
                    s.content.contains(keywords) && QUALITY.all { inRange(s.q[it], call.str(it)) }
            }.sortedByDescending { it.id }) { saleJson(it) }
            "info" -> page(call, infos.filter {
                mine(it.userId) && (own || it.enable == 1) && it.type == call.int("type", 1) && it.content.contains(keywords)
            }.sortedByDescending { it.id }) { infoJson(it) }
            "question" -> page(call, questions.filter { mine(it.userId) && it.content.contains(keywords) }.sortedByDescending { it.id }) { questionJson(it) }
            "news" -> page(call, news.filter {
                (call.int("type") == 0 || it.categoryId == call.int("type")) && it.title.contains(keywords)
            }.sortedByDescending { it.id }) { newsJson(it) }
            else -> throw Fail("未知类型")
        }
    }

    /** A range parameter "[min,max]": a max of -1 has no upper bound; no parameter matches all. */
    private fun inRange(value: String?, range: String): Boolean {
        if (range.isEmpty()) return true
        val bounds = range.trim('[', ']').split(",").map { it.trim().toDouble() }
        val v = value?.toDoubleOrNull() ?: return false
        return v >= bounds[0] && (bounds[1] == -1.0 || v <= bounds[1])
    }

    private fun <T> page(call: Call, items: List<T>, json: (T) -> JsonObject): JsonObject {
        val page = call.int("page", 1).coerceAtLeast(1)
        val rows = call.int("list_rows", 10).coerceAtLeast(1)
        return buildJsonObject {
            put("list", JsonArray(items.drop((page - 1) * rows).take(rows).map(json)))
            put("page", page)
            put("total", items.size)
        }
    }

    private fun <T> newest(items: List<T>, count: Int = 5, id: (T) -> Int) = items.sortedByDescending(id).take(count)

    private fun addUser(mobile: String, wx: String) =
        UserRec(++nextId, mobile, "用户" + (mobile.takeLast(4).ifEmpty { "$nextId" }), wx = wx).also { users += it }

    private fun media(call: Call): List<String> =
        (call.body["media"] as? JsonArray)?.map { it.jsonPrimitive.content } ?: emptyList()

    private fun hash(kind: String, id: Int) = "$kind-$id"

    private fun fmt(time: Long) = SimpleDateFormat("yyyy-MM-dd").format(Date(time))

    private fun userJson(user: UserRec?) = buildJsonObject {
        put("id", user?.id ?: 0)
        put("nickname", user?.nickname ?: "")
        put("avatar", fileUrl(user?.avatar ?: ""))
    }

    private fun district(id: Int): JsonObject =
        seed.list("districts").firstOrNull { it.int("id") == id } ?: buildJsonObject { put("id", id); put("name", "") }

    private fun saleJson(s: SaleRec) = buildJsonObject {
        put("id", s.id)
        put("hash_id", hash("sale", s.id))
        put("type", s.type)
        put("info_type", "sale")
        put("content", s.content)
        put("price_fmt", s.price + "元/吨")
        put("valid_days_fmt", seed.list("valid_days").firstOrNull { it.int("id") == s.validDays }?.str("name") ?: "${s.validDays}天")
        put("time_fmt", fmt(s.time))
        put("district", district(s.districtId))
        for ((k, v) in s.q) put(k, v)
        put("user", userJson(users.firstOrNull { it.id == s.userId }))
    }

    private fun infoJson(i: InfoRec) = buildJsonObject {
        put("id", i.id)
        put("hash_id", hash("info", i.id))
        put("type", i.type)
        put("info_type", "info")
        put("content", i.content)
        put("time_fmt", fmt(i.time))
        put("media", JsonArray(i.media.map { JsonPrimitive(it) }))
        put("user", userJson(users.firstOrNull { it.id == i.userId }))
    }

    private fun questionJson(q: QuestionRec) = buildJsonObject {
        put("id", q.id)
        put("hash_id", hash("question", q.id))
        put("content", q.content)
        put("time_fmt", fmt(q.time))
        put("ask_count", answers.count { it.questionId == q.id })
        put("fav_count", favorites.count { it.kind == "question" && it.target == q.id })
    }

    private fun answerJson(a: AnswerRec) = buildJsonObject {
        put("id", a.id)
        put("content", a.content)
        put("time_fmt", fmt(a.time))
        val question = questions.firstOrNull { it.id == a.questionId }
        put("question_id", question?.id ?: 0)
        put("hash_question_id", question?.let { hash("question", it.id) } ?: "")
    }

    private fun newsJson(n: NewsRec) = buildJsonObject {
        put("id", n.id)
        put("hash_id", hash("news", n.id))
        put("info_type", "news")
        put("title", n.title)
        put("thumb", fileUrl(n.thumb))
        put("source", n.source)
        put("time_fmt", fmt(n.time))
        put("category", seed.list("news_categories").firstOrNull { it.int("id") == n.categoryId } ?: buildJsonObject { put("id", n.categoryId) })
    }

    /** What a favourite of something since deleted still shows. */
    private fun deletedJson(kind: String, id: Int) = buildJsonObject {
        put("id", id)
        put("content", "该信息已被删除")
        put("title", "该信息已被删除")
        for (k in listOf("ad", "price_fmt", "qnet", "st", "time_fmt", "valid_days_fmt", "thumb", "source")) put(k, "")
        put("category", buildJsonObject { put("id", 0); put("name", "") })
        put("district", buildJsonObject { put("id", 0); put("name", "") })
        put("type", if (kind.endsWith("2")) 2 else 1)
    }

    companion object {
        val QUALITY = listOf("qnet", "st", "mt", "ad", "vad", "fcad", "t2", "y", "g", "recovery_rate")

        fun compareVersions(a: String, b: String): Int {
            val x = a.split(".").map { it.toIntOrNull() ?: 0 }
            val y = b.split(".").map { it.toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(x.size, y.size)) {
                val c = (x.getOrElse(i) { 0 }).compareTo(y.getOrElse(i) { 0 })
                if (c != 0) return c
            }
            return 0
        }

        private fun JsonObject.list(key: String) = getValue(key).jsonArray.map { it.jsonObject }
        private fun JsonObject.str(key: String) = this[key]?.jsonPrimitive?.content ?: ""
        private fun JsonObject.int(key: String) = this[key]?.jsonPrimitive?.intOrNull ?: 0

        /** Runs the server alone: arguments [port] [seed file]. */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = Backend(File(args.getOrElse(1) { "stubs/server/seed.json" }))
            println("Backend listening on " + backend.start(args.getOrNull(0)?.toInt() ?: 8080))
        }
    }
}
