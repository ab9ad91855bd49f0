/*
 * Translates where a player search was opened from during a round into the matching analytics
 * screen value, one to one.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.search;

import com.dramebex.hole19.analytics.RoundSetupScreen;
import com.dramebex.hole19.analytics.SearchFromScreen;

import kotlin.NoWhenBranchMatchedException;

public final class PlayerSearchViewModelKt {
    /**
     * Bridge that lets other code reach toSearchFromScreen; it simply delegates to it.
     */
    public static final SearchFromScreen access$toSearchFromScreen(RoundSetupScreen screen) {
        return toSearchFromScreen(screen);
    }

    public static final SearchFromScreen toSearchFromScreen(RoundSetupScreen screen) {
        SearchFromScreen searchFromScreen;
        switch (screen) {
            case SETUP: 
                searchFromScreen = SearchFromScreen.ROUND_SETUP;
                break;
            case ROUND_DETAILS: 
                searchFromScreen = SearchFromScreen.ROUND_DETAILS;
                break;
            case IN_ROUND: 
                searchFromScreen = SearchFromScreen.IN_ROUND;
                break;
            default: 
                // Reached only for a RoundSetupScreen value outside the three cases; a null screen
                // fails earlier, in the switch itself.
                throw new NoWhenBranchMatchedException();
        }
        return searchFromScreen;
    }
}
