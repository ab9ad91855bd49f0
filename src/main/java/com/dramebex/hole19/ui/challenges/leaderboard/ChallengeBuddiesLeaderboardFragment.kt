package com.dramebex.hole19.ui.challenges.leaderboard

import hole19.ui.widgets.lists.H19RecyclerView

/**
 * With no else branch, this when must cover every state, so each added state needs its own mapping
 * here.
 */
internal fun ChallengeBuddiesUiState.toRecyclerViewState() =
    when (this) {
        ChallengeBuddiesUiState.Empty -> H19RecyclerView.RecyclerState.EmptyState
        is ChallengeBuddiesUiState.Error -> H19RecyclerView.RecyclerState.ErrorState
        ChallengeBuddiesUiState.Loading -> H19RecyclerView.RecyclerState.LoadingState
        is ChallengeBuddiesUiState.Success -> H19RecyclerView.RecyclerState.SuccessState
        ChallengeBuddiesUiState.FooterLoading -> H19RecyclerView.RecyclerState.FooterLoadingState
        // The list view gets SuccessState here, the same as Success.
        ChallengeBuddiesUiState.EndOfPagination -> H19RecyclerView.RecyclerState.SuccessState
    }
