package hole19.ui.widgets.dialogs

/** How much a dialog dims the screen behind it: [value] is the window's dim amount. */
enum class DialogOpacity(val value: Float) {
    Low(0.3f),
    High(0.6f),
}
