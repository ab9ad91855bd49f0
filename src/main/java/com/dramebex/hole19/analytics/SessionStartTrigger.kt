/*
 * Six constants in alphabetical order, each holding its lowercased name as its key, such as
 * app_sent_to_foreground.
 */
package com.dramebex.hole19.analytics

enum class SessionStartTrigger(val key: String) {
    APP_LAUNCHED("app_launched"),
    APP_SENT_TO_FOREGROUND("app_sent_to_foreground"),
    PUSH_NOTIFICATION("push_notification"),
    REGISTER("register"),
    ROUND_NOTIFICATION("round_notification"),
    SIGN_IN("sign_in"),
}
