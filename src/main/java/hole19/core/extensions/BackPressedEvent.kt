package hole19.core.extensions

/**
 * How the user left a screen or sheet.
 */
enum class BackPressedEvent {
    TOOLBAR,
    GESTURE,
    NAVIGATION_BAR,
    TAP_OUTSIDE
}
