package hole19.ui

/** The badge a premium tier shows next to its features. */
enum class PremiumBadge {
    Pro,
    Intelligence,
    Lite,
}
