/*
 * Part of the backend stand-in (see Backend.kt): the devices a user registers for pushes (UserAPIV2
 * users/devices/android, users/devices/wear_companion). Each registration is kept in
 * BackendStore.devices; a device registered again (same instance id and kind) replaces its entry.
 */
package hole19.backend

internal fun Backend.deviceRoutes() {
    for (kind in listOf("android", "wear_companion")) {
        route("POST", "/api/v2/users/devices/$kind") { call ->
            val session = store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
            val device = call.json().apply {
                addProperty("kind", kind)
                addProperty("user_id", session.account.id)
            }
            store.devices.removeAll { it["kind"].asString == kind && it["instance_id"] == device["instance_id"] }
            store.devices += device
            Reply.empty(204)
        }
    }
}
