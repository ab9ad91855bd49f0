package com.dramebex.hole19.wearables.wear.requests;

import com.dramebex.hole19.ui.livescoring.LeaderboardEntryUi;
import com.dramebex.hole19.ui.livescoring.teams.TeamLeaderboardEntryUi;

import hole19.wcp.api.dtos.WearLeaderboardDTOV2;

public final class WearRequestsControllerKt {
  public static final WearLeaderboardDTOV2.Entry access$toDto(LeaderboardEntryUi $this$toDto) {
    return toDto($this$toDto);
  }

  /**
   * Score, to-par and thru are passed in the entry's own formatted form, not recomputed here.
   */
  public static final WearLeaderboardDTOV2.Entry toDto(LeaderboardEntryUi $this$toDto) {
    return new WearLeaderboardDTOV2.Entry($this$toDto.roundCreationToken, $this$toDto.publicId, $this$toDto.name, $this$toDto.formattedTotalScore(), $this$toDto.formattedTotalToPar(), $this$toDto.formattedThru());
  }

  public static final WearLeaderboardDTOV2.Entry access$toDto(TeamLeaderboardEntryUi $this$toDto) {
    return toDto($this$toDto);
  }

  /**
   * A team has no public id, so null fills that slot, and the team token takes the place of the
   * round token.
   */
  public static final WearLeaderboardDTOV2.Entry toDto(TeamLeaderboardEntryUi $this$toDto) {
    return new WearLeaderboardDTOV2.Entry($this$toDto.teamCreationToken, null, $this$toDto.teamName, $this$toDto.formattedTotalScore(), $this$toDto.formattedTotalToPar(), $this$toDto.formattedThru());
  }
}
