/*
 * Carries the round total and fixed count, formatted into its message.
 */
package com.dramebex.hole19.ui.rounds.sync

internal data class FixSimpleInputRoundsWithoutHolesException(
    val rounds: Int,
    val successCount: Int
) : Exception("Fixed $successCount out of $rounds simple input rounds without holes")
