/*
 * Callback that receives a view's new and previous left and top scroll offsets whenever its scroll
 * position changes.
 */
package com.dramebex.hole19.ui.rounds.play.scorecard.view.scroll;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface ScrollListener {
    void onScrollChanged(@NotNull View scrollView, int l, int t, int oldl, int oldt);
}
