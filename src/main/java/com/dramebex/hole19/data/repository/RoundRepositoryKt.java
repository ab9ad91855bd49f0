package com.dramebex.hole19.data.repository;

import com.dramebex.hole19.common.extensions.RealmExtensionsKt;
import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm;
import com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm;
import com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm;
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm;
import com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameRealm;
import com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameTeamRealm;
import com.dramebex.hole19.data.network.models.requests.builders.RoundSyncRequestBuilder;
import com.dramebex.hole19.domain.rounds.models.ScoringMode;
import com.dramebex.hole19.domain.rounds.models.groups.TeamMatchup;
import com.dramebex.hole19.domain.rounds.sidegames.models.SideGame;

import hole19.sharedLegacy.domain.models.InputMode;
import hole19.sharedLegacy.domain.models.RoundGameMode;
import hole19.sharedLegacy.domain.models.RoundGameModeKt;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt___ArraysKt;
import kotlin.collections.CollectionsKt__MutableCollectionsKt;

/**
 * Extension helpers for the round repository; each static method takes its receiver as the first
 * parameter.
 */
public final class RoundRepositoryKt {
    /**
     * A round is multiplayer when the creation tokens across all formations total more than one.
     * An empty list or a single token gives false. Formations with 1 and 2 tokens give 3, so true.
     * A token listed in two formations is counted twice.
     */
    static final boolean isMultiplayer(List<? extends RoundFormationRealm> $this$isMultiplayer) {
        int count = 0;
        for (RoundFormationRealm element : $this$isMultiplayer) {
            count += element.getRoundCreationTokens().size();
        }
        return count > 1;
    }

    /**
     * Maps a domain side game to its Realm form. Team A is always stored at position 0, and team B
     * at position 1 when it exists.
     */
    static final SideGameRealm toSideGameRealm(SideGame $this$toSideGameRealm) {
        SideGameTeamRealm teamBRealm;
        String serverId = $this$toSideGameRealm.getServerId();
        String creationToken = $this$toSideGameRealm.getCreationToken();
        String slug = $this$toSideGameRealm.getType().getSlug();
        boolean isNet = $this$toSideGameRealm.isNet();
        boolean isStableford = $this$toSideGameRealm.getScoringMode().isStableford();
        String creationToken2 = $this$toSideGameRealm.getMatchup().getTeamA().getCreationToken();
        String teamName = $this$toSideGameRealm.getMatchup().getTeamA().getTeamName();
        RealmList<String> stringRealmList = RealmExtensionsKt.toStringRealmList($this$toSideGameRealm.getMatchup().getTeamA().getRoundCreationTokens());
        SideGameTeamRealm sideGameTeamRealm = new SideGameTeamRealm(creationToken2, null, 0, teamName, stringRealmList, 2, null);
        TeamMatchup.Team teamB = $this$toSideGameRealm.getMatchup().getTeamB();
        if (teamB != null) {
            String creationToken3 = teamB.getCreationToken();
            String teamName2 = teamB.getTeamName();
            RealmList<String> stringRealmList2 = RealmExtensionsKt.toStringRealmList(teamB.getRoundCreationTokens());
            teamBRealm = new SideGameTeamRealm(creationToken3, null, 1, teamName2, stringRealmList2, 2, null);
        } else {
            teamBRealm = null;
        }
        // filterNotNull drops an absent team B, so a one-team game stores exactly one team entry.
        return new SideGameRealm(creationToken, serverId, slug, isStableford, isNet, RealmExtensionsKt.toRealmList(ArraysKt___ArraysKt.filterNotNull(new SideGameTeamRealm[]{sideGameTeamRealm, teamBRealm})));
    }

    /**
     * Requires a round group creation token and throws IllegalArgumentException without one. The
     * group id itself may be null.
     */
    static final RoundSyncRequestBuilder.Metadata toSyncMetadata(RoundRealm $this$toSyncMetadata) {
        String groupId = $this$toSyncMetadata.getRoundGroupId();
        String token = $this$toSyncMetadata.getRoundGroupCreationToken();
        if (token != null) {
            String courseVersionPublicId = $this$toSyncMetadata.getCourseVersionPublicId();
            ScoringMode scoringMode = $this$toSyncMetadata.getScoringMode();
            Integer handicapPercentage = $this$toSyncMetadata.getHandicapPercentage();
            RoundGameMode roundGameMode = $this$toSyncMetadata.getRoundGameMode();
            // A round with no stored game mode syncs as GENERAL_PLAY.
            if (roundGameMode == null) {
                roundGameMode = RoundGameMode.GENERAL_PLAY;
            }
            RoundGameMode roundGameMode2 = roundGameMode;
            Date startedAt = $this$toSyncMetadata.getStartedAt();
            InputMode inputMode = $this$toSyncMetadata.getInputMode();
            String scheduledTo = $this$toSyncMetadata.getScheduledTo();
            String roundGroupName = $this$toSyncMetadata.getRoundGroupName();
            return new RoundSyncRequestBuilder.Metadata(groupId, token, roundGroupName, courseVersionPublicId, scoringMode, handicapPercentage, roundGameMode2, startedAt, inputMode, scheduledTo);
        }
        throw new IllegalArgumentException("A round must have a round group creation token");
    }

    /**
     * Only acts in team-based shared play. It replaces the round's holes with those of the team
     * holding this round's creation request token. Other modes, no matching team, or a team with
     * null holes leave the round's holes unchanged.
     */
    static final void updateUserHolesFromTeam(RoundRealm $this$updateUserHolesFromTeam) {
        RoundFormationTeamRealm roundFormationTeamRealm;
        if (!RoundGameModeKt.isTeamBasedSharedPlay($this$updateUserHolesFromTeam.getRoundGameMode())) {
            return;
        }
        Iterable roundFormations = $this$updateUserHolesFromTeam.getRoundFormations();
        Collection userFormations = new ArrayList();
        for (Object formation : roundFormations) {
            // Only formations that list this round's token are searched for its team.
            if (((RoundFormationRealm) formation).getRoundCreationTokens().contains($this$updateUserHolesFromTeam.getCreationRequestToken())) {
                userFormations.add(formation);
            }
        }
        Iterable<RoundFormationRealm> iterable = (List) userFormations;
        Collection teams = new ArrayList();
        for (RoundFormationRealm roundFormationRealm : iterable) {
            CollectionsKt__MutableCollectionsKt.addAll(teams, roundFormationRealm.getTeams());
        }
        Iterable teamList = (List) teams;
        // The first team holding the token wins; any later team with the same token is ignored.
        Iterator teamIterator = teamList.iterator();
        while (true) {
            if (teamIterator.hasNext()) {
                Object team = teamIterator.next();
                if (((RoundFormationTeamRealm) team).getRoundCreationTokens().contains($this$updateUserHolesFromTeam.getCreationRequestToken())) {
                    roundFormationTeamRealm = (RoundFormationTeamRealm) team;
                    break;
                }
            } else {
                roundFormationTeamRealm = null;
                break;
            }
        }
        RoundFormationTeamRealm userTeam = roundFormationTeamRealm;
        if (userTeam != null) {
            RealmList<HoleRealm> holes = userTeam.getHoles();
            if (holes != null) {
                // Clearing first makes the round end with exactly the team's holes instead of
                // appending them to the old ones.
                $this$updateUserHolesFromTeam.getHoles().clear();
                $this$updateUserHolesFromTeam.getHoles().addAll((Collection<? extends HoleRealm>) holes);
                return;
            }
            return;
        }
    }
}
