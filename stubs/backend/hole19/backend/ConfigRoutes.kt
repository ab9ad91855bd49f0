/*
 * Part of the backend stand-in (see Backend.kt): the app configuration (ConfigAPI, v3/config).
 */
package hole19.backend

internal fun Backend.configRoutes() {
    route("GET", "/api/v3/config") { Reply.json(store.config.deepCopy()) }
}
