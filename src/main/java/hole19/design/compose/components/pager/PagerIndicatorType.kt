package hole19.design.compose.components.pager

/** How H19PagerIndicator draws each page: a round dot or a long dash. */
enum class PagerIndicatorType {
    Dot,
    Dash,
}
