package hole19.sharedLegacy.consts

object GolfConstants {

    /**
     * The fairway outcomes of the driving accuracy chart, in the order of its elements.
     */
    enum class Fairways {
        LEFT,
        HIT,
        RIGHT,
        OTHER
    }
}
