package com.dramebex.hole19.ui.rounds.summary2

/**
 * Banner states, each a field-less object, so any two values of the same state are equal.
 */
sealed interface OttoBreakdownBanner {
    data object GenerateReport : OttoBreakdownBanner

    /**
     * Same equality as GenerateReport.
     */
    data object OttoHeader : OttoBreakdownBanner

    /**
     * Same equality as GenerateReport.
     */
    data object Upgrade : OttoBreakdownBanner

    /**
     * Same equality as GenerateReport.
     */
    data object Generating : OttoBreakdownBanner
}
