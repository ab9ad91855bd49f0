package com.dramebex.hole19.common.reporting

// Non-fatal reports of a round found with holes but no scores; each type names the step that found
// it (see ZeroScoresContext).

class UpdateScheduleRoundZeroScoresException(holesCount: Int, scoresCount: Int) :
    Exception("Update scheduled round: $holesCount holes, $scoresCount scores")

class SyncUserRoundZeroScoresException(holesCount: Int, scoresCount: Int) :
    Exception("Sync user round: $holesCount holes, $scoresCount scores")

class UpdateUserRoundSettingsZeroScoresException(holesCount: Int, scoresCount: Int) :
    Exception("Update user round settings: $holesCount holes, $scoresCount scores")

class DownloadRoundZeroScoresException(holesCount: Int, scoresCount: Int) :
    Exception("Download round: $holesCount holes, $scoresCount scores")
