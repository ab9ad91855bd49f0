package hole19.design.compose.components.topappbar

/** The navigation button of a top bar: an arrow back or a cross that closes the screen. */
enum class NavButtonStyle {
    BACK,
    CLOSE,
}
