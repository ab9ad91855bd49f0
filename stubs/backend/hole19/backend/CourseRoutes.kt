/*
 * Part of the backend stand-in (see Backend.kt): course data as the app downloads it (CoursesApiV3
 * courses/{public_id}/download and /redownload, courses/update_list). BackendStore.courses holds
 * course versions in the app's CourseVersionResponse shape, each with its hole polygons under
 * "polygons" (PolygonEntryResponse items) and its course's facility named by
 * "course.course_identity.public_id"; a later entry of the same course is its newer version. A
 * download answers the course's current (or the asked) version encrypted as PayloadEncryption
 * does, with the facility record of BackendStore.facilities, a polygons file URL when
 * expand[]=polygons is asked, and the URLs of each hole's overview and green images. Those images
 * are drawn here from the hole's polygons within the image's bounds (left edge from the "upper"
 * to the "lower" corner; an overview half as wide as it is tall, a green image square).
 * The app fetches course files with its plain client, which takes TLS connections only (as the
 * real file host serves them), so their URLs name CourseFilesTls, an HTTPS front on 127.0.0.1.
 */
package hole19.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.awt.BasicStroke
import java.awt.Color
import java.awt.geom.Path2D
import java.awt.image.BufferedImage
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.nio.file.Files
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.imageio.ImageIO
import kotlin.math.cos
import kotlin.math.hypot

internal fun Backend.courseRoutes() {
    // The app's TLS clients take their trust anchors from the Android platform's security provider, which finds none
    // on this host; without it they take the JVM's trust store, which holds CourseFilesTls's certificate.
    CourseFilesTls.origin
    java.security.Security.removeProvider("AndroidNSSP")
    route("POST", "/api/v3/courses/{public_id}/download") { call -> download(call) }
    route("POST", "/api/v3/courses/{public_id}/redownload") { call -> download(call) }
    // course_versions[]: the versions the app holds; answers the courses that have a newer one
    route("GET", "/api/v3/courses/update_list") { call ->
        val held = call.query["course_versions[]"].orEmpty()
        val outdated = store.courses.filter { it["id"].asString in held }.map { it.coursePublicId() }
            .filter { course -> store.courses.last { it.coursePublicId() == course }["id"].asString !in held }
        Reply.json(JsonObject().apply { add("courses", JsonArray().apply { outdated.distinct().forEach(::add) }) })
    }
    route("GET", "/course_files/{version}/polygons.json") { call ->
        val version = store.courses.firstOrNull { it["id"].asString == call.pathParams["version"] }
            ?: return@route Reply.error(404, "No such course version")
        Reply.json(version.getAsJsonArray("polygons") ?: JsonArray())
    }
    route("GET", "/course_files/{version}/holes/{sequence}/{image}") { call ->
        val version = store.courses.firstOrNull { it["id"].asString == call.pathParams["version"] }
            ?: return@route Reply.error(404, "No such course version")
        val sequence = call.pathParams["sequence"]!!.toInt()
        val hole = version.getAsJsonArray("holes").map { it.asJsonObject }.firstOrNull { it["sequence"].asInt == sequence }
        val bounds = hole?.getAsJsonObject(if (call.pathParams["image"] == "green.jpg") "green_image" else "overview_image")
            ?: return@route Reply.error(404, "No such image")
        val polygons = version.getAsJsonArray("polygons")?.map { it.asJsonObject }.orEmpty()
            .filter { it["hole_sequence"]?.takeIf { s -> !s.isJsonNull }?.asInt.let { s -> s == null || s == sequence } }
        val size = if (call.pathParams["image"] == "green.jpg") 600 to 600 else 400 to 800
        Reply(200, headers = mapOf("Content-Type" to "image/jpeg"), bytes = drawHole(bounds, polygons, size.first, size.second))
    }
}

/**
 * HTTPS front for the stand-ins' course files, one per JVM on 127.0.0.1: GET /PORT/course_files/... answers what
 * the stand-in on PORT answers for /course_files/.... Its certificate is self-signed for 127.0.0.1 (made by the
 * JDK's keytool) and is the JVM's trust store (javax.net.ssl.trustStore), so the app's TLS clients accept it.
 */
private object CourseFilesTls {
    val origin: String by lazy {
        val password = "stand-in"
        // One key for the JVM: a test sandbox of its own (another class loader, another CourseFilesTls) serves with the
        // key that the JVM's trust store already holds.
        val keys = System.getProperty("javax.net.ssl.trustStore")?.let(::File)?.takeIf { it.name == "course-files.p12" }
            ?: File(Files.createTempDirectory("course-files-tls").toFile(), "course-files.p12").also { keys ->
                val keytool = ProcessBuilder(
                    File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair", "-alias", "course-files",
                    "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1",
                    "-keystore", keys.path, "-storetype", "PKCS12", "-storepass", password, "-keypass", password,
                ).redirectErrorStream(true).start()
                val output = keytool.inputStream.bufferedReader().readText()
                check(keytool.waitFor() == 0) { "keytool: $output" }
                System.setProperty("javax.net.ssl.trustStore", keys.path)
                System.setProperty("javax.net.ssl.trustStorePassword", password)
                System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
            }
        val keyStore = KeyStore.getInstance("PKCS12").apply { keys.inputStream().use { load(it, password.toCharArray()) } }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            .apply { init(keyStore, password.toCharArray()) }.keyManagers
        val server = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.httpsConfigurator = HttpsConfigurator(SSLContext.getInstance("TLS").apply { init(keyManagers, null, null) })
        server.createContext("/") { exchange ->
            exchange.use {
                val port = exchange.requestURI.rawPath.split('/')[1]
                val file = URL("http://127.0.0.1:$port${exchange.requestURI.rawPath.removePrefix("/$port")}").openConnection() as HttpURLConnection
                val status = file.responseCode
                val bytes = (if (status < 400) file.inputStream else file.errorStream)?.use { it.readBytes() } ?: ByteArray(0)
                file.contentType?.let { exchange.responseHeaders.add("Content-Type", it) }
                exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
                if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
            }
        }
        server.start()
        "https://127.0.0.1:${server.address.port}"
    }
}

/** Where the app fetches this stand-in's course files: its port's path on CourseFilesTls. */
private val Backend.filesHost: String get() = "${CourseFilesTls.origin}/${host.substringAfterLast(':')}"

private fun JsonObject.coursePublicId() = getAsJsonObject("course")["public_id"].asString

private fun Backend.download(call: Call): Reply {
    val versions = store.courses.filter { it.coursePublicId() == call.pathParams["public_id"] }
    val wanted = call.query["course_version_id"]?.firstOrNull()
    val version = (if (wanted == null) versions.lastOrNull() else versions.firstOrNull { it["id"].asString == wanted })
        ?: return Reply.error(404, "No such course")
    val key = store.coursePayloadKey ?: return Reply.error(500, "No payload key")
    val id = version["id"].asString
    val answer = version.deepCopy().apply {
        remove("polygons")
        if ("polygons" in call.query["expand[]"].orEmpty()) addProperty("polygons_file_url", "$filesHost/course_files/$id/polygons.json")
        val course = getAsJsonObject("course")
        val facilityId = course.getAsJsonObject("course_identity")["public_id"].asString
        store.facilities.firstOrNull { it["public_id"].asString == facilityId }?.let { course.add("course_identity", it.deepCopy()) }
        getAsJsonArray("holes").map { it.asJsonObject }.forEach { hole ->
            val sequence = hole["sequence"].asInt
            hole.getAsJsonObject("overview_image")?.addProperty("url", "$filesHost/course_files/$id/holes/$sequence/overview.jpg")
            hole.getAsJsonObject("green_image")?.addProperty("url", "$filesHost/course_files/$id/holes/$sequence/green.jpg")
        }
    }
    return Reply.json(JsonObject().apply { addProperty("data", encryptPayload(answer.toString(), key)) })
}

private val fills = mapOf(
    "playing_area" to Color(0x5E9B4F), "fairway" to Color(0x7CC05F), "tee_area" to Color(0x8FD16F),
    "green" to Color(0x9BE07A), "sand_bunker" to Color(0xE8D9A8), "water_lake" to Color(0x4A90D9),
    "water_river" to Color(0x4A90D9), "water_stream" to Color(0x4A90D9), "island" to Color(0x7CC05F),
)
private val layers = listOf("playing_area", "fairway", "tee_area", "green", "island", "water_lake", "water_river", "water_stream", "sand_bunker")

/** An image of the ground within [bounds] (rough, then each polygon in its colour). */
private fun drawHole(bounds: JsonObject, polygons: List<JsonObject>, width: Int, height: Int): ByteArray {
    val top = doubleArrayOf(bounds["upper_latitude"].asDouble, bounds["upper_longitude"].asDouble)
    val bottom = doubleArrayOf(bounds["lower_latitude"].asDouble, bounds["lower_longitude"].asDouble)
    val metresPerLon = 111_320.0 * cos(Math.toRadians(top[0]))
    // Metres east and north of the top-left corner.
    fun local(lat: Double, lon: Double) = doubleArrayOf((lon - top[1]) * metresPerLon, (lat - top[0]) * 111_320.0)
    val down = local(bottom[0], bottom[1])
    val length = hypot(down[0], down[1])
    val downUnit = doubleArrayOf(down[0] / length, down[1] / length)
    // The image's right: the up direction turned a quarter clockwise.
    val rightUnit = doubleArrayOf(-downUnit[1], downUnit[0])
    val pixelsPerMetre = height / length
    val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
    val graphics = image.createGraphics()
    graphics.color = Color(0x3F7A3A)
    graphics.fillRect(0, 0, width, height)
    polygons.sortedBy { layers.indexOf(it["type"].asString) }.forEach { polygon ->
        val path = Path2D.Double()
        polygon.getAsJsonArray("coords").map { it.asJsonArray }.forEachIndexed { index, point ->
            val p = local(point[0].asDouble, point[1].asDouble)
            val x = (p[0] * rightUnit[0] + p[1] * rightUnit[1]) * pixelsPerMetre
            val y = (p[0] * downUnit[0] + p[1] * downUnit[1]) * pixelsPerMetre
            if (index == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        path.closePath()
        graphics.color = fills[polygon["type"].asString] ?: return@forEach
        graphics.fill(path)
        graphics.color = graphics.color.darker()
        graphics.stroke = BasicStroke(1.5f)
        graphics.draw(path)
    }
    graphics.dispose()
    return ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray()
}
