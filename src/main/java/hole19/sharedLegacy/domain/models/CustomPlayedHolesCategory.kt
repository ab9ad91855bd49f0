package hole19.sharedLegacy.domain.models

/**
 * Which holes a total score entered by hand covers. The key is the value stored and exchanged with
 * the server.
 */
enum class CustomPlayedHolesCategory(val key: String) {
    FULL("full"),
    FRONT_9("front_9"),
    BACK_9("back_9");

    companion object {
        /**
         * Matches the key or the constant name, ignoring case; null when neither matches.
         */
        @JvmStatic
        fun fromType(type: String?): CustomPlayedHolesCategory? =
            entries.firstOrNull { it.key.equals(type, true) || it.name.equals(type, true) }

        /**
         * The full round wins over the front nine; with neither chosen it is the back nine.
         */
        @JvmStatic
        fun fromHoles(isFullRound: Boolean, isFrontNine: Boolean): CustomPlayedHolesCategory = when {
            isFullRound -> FULL
            isFrontNine -> FRONT_9
            else -> BACK_9
        }
    }
}
