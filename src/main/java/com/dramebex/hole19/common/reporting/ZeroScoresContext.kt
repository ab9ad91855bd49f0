/*
 * Names the place where a round was found with holes but no scores, and builds the exception that
 * belongs to that place. Each data object creates its own exception type carrying both counts, so
 * reports made through recordZeroScoresExceptionIfNeeded can be told apart by the step that found
 * the mismatch.
 */
package com.dramebex.hole19.common.reporting

/**
 * If holes are greater than 0 and scores are 0, it means something has gone wrong in the sequence
 * of events.  In this case fire off a non-fatal report so we have a better track of how the
 * hell this is happening.
 */
sealed class ZeroScoresContext {
    /**
     * When reached through recordZeroScoresExceptionIfNeeded, holesCount is above zero and
     * scoresCount is zero, and both are passed into the exception unchanged.
     */
    abstract fun createException(
        holesCount: Int,
        scoresCount: Int,
    ): Exception

    data object UpdateScheduleRound : ZeroScoresContext() {
        override fun createException(
            holesCount: Int,
            scoresCount: Int,
        ): Exception = UpdateScheduleRoundZeroScoresException(holesCount, scoresCount)
    }

    data object SyncUserRound : ZeroScoresContext() {
        override fun createException(
            holesCount: Int,
            scoresCount: Int,
        ): Exception = SyncUserRoundZeroScoresException(holesCount, scoresCount)
    }

    data object UpdateUserRoundSettings : ZeroScoresContext() {
        override fun createException(
            holesCount: Int,
            scoresCount: Int,
        ): Exception = UpdateUserRoundSettingsZeroScoresException(holesCount, scoresCount)
    }

    data object DownloadRound : ZeroScoresContext() {
        override fun createException(
            holesCount: Int,
            scoresCount: Int,
        ): Exception = DownloadRoundZeroScoresException(holesCount, scoresCount)
    }
}
