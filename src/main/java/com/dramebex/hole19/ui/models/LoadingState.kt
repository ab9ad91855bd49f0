package com.dramebex.hole19.ui.models

/**
 * Loading states in the UI
 */
sealed interface LoadingState {
    /**
     * No active loading
     */
    data object Idle : LoadingState

    /**
     * Initial loading state
     */
    data object Loading : LoadingState

    /**
     * Refreshing state
     */
    data object Refreshing : LoadingState

    /**
     * Loading more items at the footer
     */
    data object FooterLoading : LoadingState

    fun isLoading() = this is Loading

    fun isRefreshing() = this is Refreshing

    fun isIdle() = this is Idle

    fun isFooterLoading() = this is FooterLoading
}
