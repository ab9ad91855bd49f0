/*
 * Part of the backend stand-in (see Backend.kt): one request as the route handlers see it.
 */
package hole19.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser

class Call(
    val method: String,
    val path: String,
    val pathParams: Map<String, String>,
    val query: Map<String, List<String>>,
    /** Header names in lower case. */
    val headers: Map<String, List<String>>,
    val body: ByteArray,
    val contentType: String?,
) {
    fun header(name: String): String? = headers[name.lowercase()]?.firstOrNull()

    fun json(): JsonObject = JsonParser.parseString(String(body, Charsets.UTF_8)).asJsonObject

    /** Fields of a form-urlencoded body. */
    fun form(): Map<String, List<String>> = parseForm(String(body, Charsets.UTF_8))

    /** The text parts of a multipart/form-data body by part name; file parts are left out. */
    fun multipartFields(): Map<String, String> {
        val boundary = contentType?.substringAfter("boundary=", "")?.trim('"').orEmpty()
        if (boundary.isEmpty()) return emptyMap()
        return String(body, Charsets.ISO_8859_1).split("--$boundary")
            .mapNotNull { part ->
                val head = part.substringBefore("\r\n\r\n", "")
                val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
                if (name == null || head.contains("filename=")) null
                else name to String(part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
            }
            .toMap()
    }

    /** The access token of an "Authorization: Bearer ..." header. */
    fun bearerToken(): String? = header("Authorization")?.substringAfter(' ', "")?.takeIf { it.isNotEmpty() }
}
