/*
 * Holds two integer constants: an alphabet size of 26 and two teams per formation.
 */
package com.dramebex.hole19.ui.rounds.play.common;

public final class TeamLabelKt {
    public static final int ALPHABET_SIZE = 26;
    public static final int TEAMS_PER_FORMATION = 2;

}
