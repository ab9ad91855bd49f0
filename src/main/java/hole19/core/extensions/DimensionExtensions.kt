package hole19.core.extensions

/** dp to pixels with the system density, as [getDpToPxF]. */
val Int.dpToPxF: Float get() = getDpToPxF()

/** sp to pixels with the system metrics, as [getSpF]. */
val Int.spF: Float get() = getSpF()
