/*
 * Models the friendship requests screen state; the query methods split Loading into full-screen,
 * refresh and footer cases, so Loading(false, false) counts as full-screen loading, while
 * Loading(true, true) counts as both refreshing and footer loading.
 */
package com.dramebex.hole19.ui.social.friendshiprequests

sealed interface FriendshipRequestUiState {
    class Loading(val refreshing: Boolean, val footerLoading: Boolean) : FriendshipRequestUiState
    class Success(val friendshipRequestUis: List<FriendshipRequestUi>) : FriendshipRequestUiState
    data object Error : FriendshipRequestUiState

    fun isLoading(): Boolean = (this is Loading && !this.refreshing && !this.footerLoading)
    fun isError(): Boolean = this is Error
    fun isFooterLoading(): Boolean = (this is Loading && this.footerLoading)
    fun isRefreshing(): Boolean = (this is Loading && this.refreshing)
}
