package com.dramebex.hole19.ui.rounds.summary2

/**
 * State of the missing-data banner; [variant] selects which message is shown.
 */
data class MissingDataBannerUi(
    val variant: Variant,
) {
    /**
     * Sealed, so a `when` over variants must cover every case listed here.
     */
    sealed interface Variant {
        data object GpsOnly : Variant

        data object GpsOnlyWithTotalScore : Variant

        data object StrokesOnly : Variant

        /** Banner with a free-form description. */
        data class Custom(val description: String) : Variant
    }
}
