package com.dramebex.hole19.ui.livescoring;

import com.dramebex.hole19.domain.rounds.models.ScoringMode;
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils;

import org.jetbrains.annotations.NotNull;

public interface LeaderboardScoring {
    @NotNull
    LeaderboardEntryUi.ScoresUi getStablefordScores();

    @NotNull
    ScoringMode getScoringMode();

    int getThru();

    int getHoleCount();

    @NotNull
    LeaderboardEntryUi.ScoresUi getStrokePlayScores();


    boolean getNetScoring();
    static final class DefaultImpls {
   
    }

    @NotNull
    default LeaderboardEntryUi.ScoresUi scoresByScoringMode() {
        // Stableford mode reads Stableford scores. Every other scoring mode uses stroke-play
        // scores.
        return getScoringMode().isStableford() ? getStablefordScores() : getStrokePlayScores();
    }

    /**
     * A missing to-par is reported as 0, which cannot be told apart from even par.
     */
    default int totalToPar(){
        Integer toPar = scoresByScoringMode().toPar(getNetScoring());
        return toPar != null ? toPar : 0;
    }

    @NotNull
    default String formattedTotalScore() {
        return scoresByScoringMode().formattedScore(getNetScoring());
    }

    @NotNull
    default String formattedTotalToPar() {
        // Unlike totalToPar, a null to-par is passed unchanged to the formatter.
        return GolfUtils.INSTANCE.toReadableToPar(scoresByScoringMode().toPar(getNetScoring()));
    }

    @NotNull
    default String formattedThru() {
        return GolfUtils.INSTANCE.toReadableThru(getThru(), getHoleCount());
    }
}
