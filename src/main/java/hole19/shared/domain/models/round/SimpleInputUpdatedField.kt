package hole19.shared.domain.models.round

/**
 * The field of a hole's simple score input that an update changes.
 */
enum class SimpleInputUpdatedField {
    STROKES,
    PUTTS,
    SANDSHOTS,
    PENALTIES,
    FAIRWAYS,
    GIR,
    SANDSAVES,
    UP_AND_DOWN,
    SCRATCHED
}
