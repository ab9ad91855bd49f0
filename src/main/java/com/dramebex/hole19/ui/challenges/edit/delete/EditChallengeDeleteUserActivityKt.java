/*
 * Picks the one RecyclerState that an H19RecyclerView shows for a JoinedUsersUiState, in
 * toRecyclerViewState; the other method only forwards to it.
 */
package com.dramebex.hole19.ui.challenges.edit.delete;

import hole19.ui.widgets.lists.H19RecyclerView;

public final class EditChallengeDeleteUserActivityKt {
    public static final H19RecyclerView.RecyclerState access$toRecyclerViewState(JoinedUsersUiState uiState) {
        return toRecyclerViewState(uiState);
    }

    public static final H19RecyclerView.RecyclerState toRecyclerViewState(JoinedUsersUiState uiState) {
        H19RecyclerView.RecyclerState state;
        // The checks run in priority order: error beats loading, loading beats paging, and paging
        // beats an empty list. For example, an error set while isLoading is true still gives
        // ErrorState.
        if ((uiState.error != null)) {
            state = H19RecyclerView.RecyclerState.ErrorState.INSTANCE;
        } else if (uiState.isLoading) {
            state = H19RecyclerView.RecyclerState.LoadingState.INSTANCE;
        } else if (uiState.isPaging) {
            state = H19RecyclerView.RecyclerState.FooterLoadingState.INSTANCE;
        } else if (uiState.items.isEmpty() && !uiState.isLoading && !uiState.isPaging) {
            state = H19RecyclerView.RecyclerState.EmptyState.INSTANCE;
        } else {
            state = H19RecyclerView.RecyclerState.SuccessState.INSTANCE;
        }
        return state;
    }
}
