package hole19.ui.utils

/** The Roboto weights FontUtils loads; the ordinal keys its cache. */
enum class Typefaces {
    MEDIUM,
    BOLD,
}
