/*
 * Declares the operations a wearable integration must support during a round. These cover an
 * identifier, starting a round and scoring settings. They also cover hole input updates for one or
 * several players, companion registration, and player, distance unit and golf club list updates.
 * The rest are hole changes and two boolean toggles. All object parameters are marked not null.
 */
package com.dramebex.hole19.wearables;

import com.dramebex.hole19.domain.rounds.models.ScoringMode;

import hole19.sharedLegacy.domain.models.DistanceUnit;
import hole19.sharedLegacy.domain.models.club.UpdatedGolfClubList;
import hole19.wcp.api.dtos.WearMultiplayerInputUpdateDTO;
import hole19.wcp.api.dtos.WearMultiplayerInputUpdateListDTO;
import hole19.wcp.api.dtos.WearPlayerUpdateDTO;
import hole19.wcp.api.dtos.WearRoundHoleInputUpdateDTO;
import hole19.wcp.api.dtos.WearStartRoundDTO;

import org.jetbrains.annotations.NotNull;

public interface RoundWearableInteractor {

    /**
     * Must not return null. It is the only method in this interface that returns a value; every
     * other method is void.
     */
    @NotNull
    String identifier();

    void updateScoringMode(@NotNull ScoringMode scoringMode);

    void updateShowRoundScore(boolean display);

    void startRound(@NotNull WearStartRoundDTO startRound);

    void updateMultiplayerInputData(@NotNull WearMultiplayerInputUpdateDTO inputData);

    void updateMultiplayerInputListData(@NotNull WearMultiplayerInputUpdateListDTO inputListData);

    void updateInputData(@NotNull WearRoundHoleInputUpdateDTO inputData);

    void registerCompanion(@NotNull String companionId, @NotNull String companionName, @NotNull String companionPackage, @NotNull String companionVersion);

    void updatePlayer(@NotNull WearPlayerUpdateDTO playerUpdateDTOList);

    void updateDistanceUnit(@NotNull DistanceUnit distanceUnit);

    void updateGolfClubList(@NotNull UpdatedGolfClubList updatedGolfClubList);

    void isClubRecommendationActive(boolean games);

    void changeHole(int hole);

    void isPlaysLikeActive(boolean games);

}
