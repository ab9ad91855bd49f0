package com.dramebex.hole19.domain.aiassistant

/**
 * An area of the game an Otto report talks about. The serialized name is the one the report's JSON
 * uses for it (its game_areas keys and the key takeaway's game_area).
 */
enum class OttoGameArea(val serializedName: String) {
    DRIVING("driving"),
    APPROACH("approach"),
    SHORT_GAME("short_game"),
    PUTTING("putting"),
    SCORING("scoring");

    companion object {
        /** The area with that serialized name, or null when none has it. */
        fun fromSerializedName(serializedName: String?): OttoGameArea? =
            entries.firstOrNull { it.serializedName == serializedName }
    }
}
