/*
 * Transition listener that runs the stored onCollapsed callback when a transition ends. The start,
 * cancel, pause and resume callbacks do nothing, so a cancelled transition never runs the
 * callback.
 */
package com.dramebex.hole19.ui.rounds.shottracker.save;

import android.transition.Transition;

import kotlin.jvm.functions.Function0;

public final class TrackedShotInputView$collapse$lambda$0$$inlined$doOnEnd$1 implements Transition.TransitionListener {
    public final Function0 $onCollapsed$inlined;

    public TrackedShotInputView$collapse$lambda$0$$inlined$doOnEnd$1(Function0 onCollapsed) {
        this.$onCollapsed$inlined = onCollapsed;
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        // With a null callback, the end event does nothing.
        if ($onCollapsed$inlined != null) {
            $onCollapsed$inlined.invoke();
        }
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
