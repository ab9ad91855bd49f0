package hole19.design.compose.components.topappbar

/** The colour of a top bar's title and icons: the theme's text colours, or white over dark art. */
enum class ContentColor {
    DEFAULT,
    WHITE,
}
