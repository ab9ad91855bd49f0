/*
 * Holds one shared boolean refresh signal for challenges in memory. refresh writes the value into
 * a private MutableStateFlow, and observers read it through the read-only StateFlow from
 * getRefreshChallengeState, which starts at false.
 */
package com.dramebex.hole19.data.memory;

import androidx.compose.runtime.internal.StabilityInferred;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

@Singleton
@StabilityInferred(parameters = 0)
public final class RefreshChallengesIndexInMemoryDataSource {

    public static final int $stable = 8;

    @Inject
    public RefreshChallengesIndexInMemoryDataSource() {
        // Field initializers run before this constructor body, so _refreshChallengeState already
        // exists when it is wrapped here.
        this.refreshChallengeState = FlowKt.asStateFlow(_refreshChallengeState);
    }

    @NotNull
    private final MutableStateFlow<Boolean> _refreshChallengeState = StateFlowKt.MutableStateFlow(false);
    @NotNull
    private final StateFlow<Boolean> refreshChallengeState;

    @NotNull
    public final StateFlow<Boolean> getRefreshChallengeState() {
        return refreshChallengeState;
    }

    public final void refresh(final boolean value) {
        MutableStateFlow<Boolean> flow = _refreshChallengeState;
        Boolean previous;
        // Retry until the new value is set atomically
        do {
            // StateFlow drops values equal to the current one, so calling refresh with the value
            // already held emits nothing new to collectors.
            previous = flow.getValue();
        } while (!flow.compareAndSet(previous, value));
    }
}
