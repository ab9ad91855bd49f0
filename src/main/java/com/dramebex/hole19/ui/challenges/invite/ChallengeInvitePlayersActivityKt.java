/*
 * Maps each ChallengeSuggestedBuddiesUiState variant onto the list widget's RecyclerState
 * singleton, so the suggested-buddies list shows an error, loading, content, footer-loading or
 * empty view. EndOfPagination and Success both become SuccessState, so reaching the last page
 * looks the same as a normally loaded list.
 */
package com.dramebex.hole19.ui.challenges.invite;

import hole19.ui.widgets.lists.H19RecyclerView;

import kotlin.NoWhenBranchMatchedException;

public final class ChallengeInvitePlayersActivityKt {

    // Accessor that delegates to toRecyclerViewState.
    public static final H19RecyclerView.RecyclerState access$toRecyclerViewState(ChallengeSuggestedBuddiesUiState state) {
        return toRecyclerViewState(state);
    }

    /**
     * Tests the variants in order with instanceof. A null state fails every check, as does any
     * subtype outside these six, and both end in NoWhenBranchMatchedException instead of a default
     * state.
     */
    public static final H19RecyclerView.RecyclerState toRecyclerViewState(ChallengeSuggestedBuddiesUiState state) {
        if (state instanceof ChallengeSuggestedBuddiesUiState.Error) {
            return H19RecyclerView.RecyclerState.ErrorState.INSTANCE;
        }
        if (state instanceof ChallengeSuggestedBuddiesUiState.Loading) {
            return H19RecyclerView.RecyclerState.LoadingState.INSTANCE;
        }
        if (state instanceof ChallengeSuggestedBuddiesUiState.Success) {
            return H19RecyclerView.RecyclerState.SuccessState.INSTANCE;
        }
        if (state instanceof ChallengeSuggestedBuddiesUiState.FooterLoading) {
            return H19RecyclerView.RecyclerState.FooterLoadingState.INSTANCE;
        }
        if (state instanceof ChallengeSuggestedBuddiesUiState.EndOfPagination) {
            return H19RecyclerView.RecyclerState.SuccessState.INSTANCE;
        }
        if (state instanceof ChallengeSuggestedBuddiesUiState.Empty) {
            return H19RecyclerView.RecyclerState.EmptyState.INSTANCE;
        }
        throw new NoWhenBranchMatchedException();
    }
}
