/*
 * Result of routing: intents to open, or the RoutingException explaining why none applies.
 */
package com.dramebex.hole19.system.deeplink

import android.content.Intent
import com.dramebex.hole19.system.exceptions.RoutingException

sealed interface RoutingState {
    class RouteAvailable(val intent: Array<Intent>): RoutingState
    data class RouteUnavailable(val exception: RoutingException): RoutingState
}
