/*
 * Three constants, each holding a lowercase key that matches its name.
 */
package com.dramebex.hole19.analytics

enum class RoundOrigin(val key: String) {
    INVITED("invited"),
    MY_INVITE("my_invite"),
    ROUND_SETUP("round_setup"),
}
