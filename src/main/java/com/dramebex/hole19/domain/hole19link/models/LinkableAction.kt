package com.dramebex.hole19.domain.hole19link.models

/**
 * What a Hole19 link asks the app to do with its linkable item. The value is the action string
 * the server sends.
 */
enum class LinkableAction(val value: String) {
    RoundGroupInvite("round_group_invite");

    companion object {
        /** The action with that value, or null when none has it. */
        fun fromValue(value: String?): LinkableAction? = entries.firstOrNull { it.value == value }
    }
}
