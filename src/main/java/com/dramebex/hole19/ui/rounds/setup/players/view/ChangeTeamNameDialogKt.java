/*
 * Holds the upper limit on a team name's length, twenty characters.
 */
package com.dramebex.hole19.ui.rounds.setup.players.view;

public final class ChangeTeamNameDialogKt {
  public static final int MAX_TEAM_NAME_LENGTH = 20;
}
