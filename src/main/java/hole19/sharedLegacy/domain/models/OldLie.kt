package hole19.sharedLegacy.domain.models

/**
 * The lies of the legacy advanced input. Rows store the ordinal, so the order must not change.
 * The text is the label shown in the picker and the value the server used.
 */
enum class OldLie(val text: String) {
    FAIRWAY("Fairway"),
    GREEN("Green"),
    IN_HOLE("In Hole"),
    MISSED_LEFT("Missed Left"),
    MISSED_RIGHT("Missed Right"),
    MISSED_SHORT("Missed Short"),
    MISSED_LONG("Missed Long"),
    SAND_LEFT("Sand Left"),
    SAND_RIGHT("Sand Right"),
    SAND_SHORT("Sand Short"),
    SAND_LONG("Sand Long"),
    SAND_FAIRWAY("Sand Fairway"),
    PENALTY("Penalty"),
    SCRATCHED("Picked Up"),
    OFF_THE_GREEN("Off the Green");

    companion object {
        /**
         * Matches the text or the constant name, ignoring case.
         */
        @JvmStatic
        fun getInstanceOfOrNull(value: String?): OldLie? =
            value?.let { entries.firstOrNull { lie -> lie.text.equals(it, true) || lie.name.equals(it, true) } }

        @JvmStatic
        fun getInstanceOf(value: String): OldLie =
            getInstanceOfOrNull(value) ?: throw IllegalArgumentException("Unknown lie: $value")
    }
}
