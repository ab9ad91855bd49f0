package com.dramebex.hole19.ui.livescoring

/**
 * Create a [java.lang.Runnable] to scroll to the appropriate position of the recycler view
 */
class LeaderboardListScrollRunnable(private val content: LeaderboardContent, private val activity: LeaderboardActivity) : Runnable {
    /**
     * Content must be Standard, or the cast throws. A null or -1 index leaves the list unscrolled.
     */
    override fun run() {
        ((content as LeaderboardContent.Standard).targetEntryIndex
                ?.takeIf { it != -1 })?.let {
            activity.binding.leaderboardRecyclerView.smoothScrollToPosition(it)
        }
    }
}
