package com.dramebex.hole19.ui.rounds.play.scorecard.view.scroll;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes an object that listens for a {@link ScrollListener} interface implementation.
 */
public interface ScrollNotifier {
    /**
     * Sets an object to notify when scroll changes occur
     * @param scrollListener {@link ScrollListener} listener object to be set
     */
    void setScrollListener(@NotNull ScrollListener scrollListener);
}
