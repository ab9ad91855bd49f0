/*
 * Stand-in for the Hole19 backend: a small HTTP server on 127.0.0.1 (JDK's com.sun.net.httpserver)
 * that the app reaches through its own endpoint setting (EndpointManager). It keeps what the app
 * sends in memory (BackendStore) and answers from it, in the JSON shapes of the app's request and
 * response models. Tests (and the run command) start it; the app never does. Each area's routes
 * live in their own file as a Backend extension and are registered in start().
 */
package hole19.backend

import com.google.gson.JsonElement
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class Backend(private val port: Int = 0) {

    val store = BackendStore()

    private val routes = mutableListOf<Route>()
    private var server: HttpServer? = null

    /** Scheme, host and port the app's endpoint setting must name, e.g. http://127.0.0.1:40123. */
    val host: String
        get() = "http://127.0.0.1:${checkNotNull(server) { "Backend not started" }.address.port}"

    fun start(): Backend {
        configRoutes()
        featureRoutes()
        sessionRoutes()
        socialRoutes()
        userRoutes()
        challengeRoutes()
        premiumRoutes()
        facilityRoutes()
        roundRoutes()
        courseNoteRoutes()
        courseRoutes()
        handicapRoutes()
        playedRoundRoutes()
        statisticsRoutes()
        deviceRoutes()
        mediaRoutes()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
        this.server = server
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /**
     * Registers a handler for [method] and [path]; {name} segments of the path are captured into
     * [Call.pathParams].
     */
    fun route(method: String, path: String, handler: (Call) -> Reply) {
        val names = mutableListOf<String>()
        val pattern = path.trimEnd('/').replace(Regex("\\{(\\w+)\\}")) { names += it.groupValues[1]; "([^/]+)" }
        routes += Route(method, Regex(pattern), names, handler)
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.trimEnd('/')
        val method = exchange.requestMethod
        val matches = routes.mapNotNull { route -> route.regex.matchEntire(path)?.let { route to it } }
        val match = matches.firstOrNull { it.first.method == method }
        val reply = when {
            match != null -> {
                val (route, result) = match
                val call = Call(
                    method = method,
                    path = path,
                    pathParams = route.names.zip(result.groupValues.drop(1).map { decode(it) }).toMap(),
                    query = parseForm(exchange.requestURI.rawQuery),
                    headers = exchange.requestHeaders.mapKeys { it.key.lowercase() },
                    body = exchange.requestBody.readBytes(),
                    contentType = exchange.requestHeaders.getFirst("Content-Type"),
                )
                // A failing handler answers 500 (and logs why), as a server does, instead of ending the server's thread.
                try {
                    synchronized(store) { route.handler(call) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Reply.error(500, "${e.javaClass.simpleName}: ${e.message}")
                }
            }
            matches.isNotEmpty() -> Reply.error(405, "Method not allowed")
            else -> Reply.error(404, "No route for $method $path")
        }
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        val bytes = reply.bytes ?: reply.body?.toString()?.toByteArray() ?: ByteArray(0)
        if (reply.body != null) exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    private class Route(val method: String, val regex: Regex, val names: List<String>, val handler: (Call) -> Reply)
}

/** What a handler answers: an HTTP status, an optional JSON body (or other bytes) and extra headers. */
class Reply(val status: Int, val body: JsonElement? = null, val headers: Map<String, String> = emptyMap(), val bytes: ByteArray? = null) {
    companion object {
        fun json(body: JsonElement, status: Int = 200) = Reply(status, body)
        fun empty(status: Int = 204) = Reply(status)
        /** An error as the app's ApiErrorResponse.GenericError reads it: the words it shows the user in "message". */
        fun error(status: Int, message: String) =
            Reply(status, com.google.gson.JsonObject().apply { addProperty("error", message); addProperty("message", message) })
    }
}

internal fun decode(value: String): String = URLDecoder.decode(value, Charsets.UTF_8)

/** Parses a query string or a form-urlencoded body into names with all their values. */
internal fun parseForm(raw: String?): Map<String, List<String>> =
    raw.orEmpty().split('&').filter { it.isNotEmpty() }
        .map { pair -> pair.substringBefore('=').let(::decode) to decode(pair.substringAfter('=', "")) }
        .groupBy({ it.first }, { it.second })
