package hole19.ui.utils

/** Which corners of a card are rounded; the order matches the card-corner enums of XML attributes. */
enum class CardCorners {
    ALL,
    TOP,
    BOTTOM,
}
