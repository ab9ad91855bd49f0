/*
 * Draws a group leaderboard post by inflating one row per entry of userRoundRankList into
 * leaderboardRank, in list order. A tap on the root layout calls onLeaderboardClick, and a tap on
 * a row passes that user's public id and list index to onUserClick. bind can run again on a reused
 * view because it clears the old rows first.
 */
package com.dramebex.hole19.ui.social.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ItemGroupRankingBinding
import com.dramebex.hole19.databinding.ViewRoundGroupPostBinding
import com.dramebex.hole19.ui.social.feed.common.RoundGroupRankingUi
import hole19.ui.extensions.setBackgroundTintColor

class H19RoundGroupPostView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewRoundGroupPostBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(
        groupRanking: RoundGroupRankingUi,
        onUserClick: (userId: String, position: Int) -> Unit,
        onLeaderboardClick: () -> Unit
    ) {
        with(binding) {
            // Without this, binding the view again would add the new rows after the old ones.
            leaderboardRank.removeAllViews()
            roundGroupPostRootLayout.setOnClickListener {
                onLeaderboardClick()
            }
            groupRanking.userRoundRankList.forEachIndexed { position, currentUserRanking ->
                val itemBinding = ItemGroupRankingBinding.inflate(
                    LayoutInflater.from(root.context), leaderboardRank, false
                )
                itemBinding.rank.text = currentUserRanking.rank.toString()
                // Highlighted entries get the ui_blue_2 tint and all others get ui_grey_2.
                itemBinding.rank.setBackgroundTintColor(
                    if (currentUserRanking.highlighted) {
                        R.color.ui_blue_2
                    } else {
                        R.color.ui_grey_2
                    }
                )
                itemBinding.userAvatar.setup(currentUserRanking.userAvatarUrl, currentUserRanking.userName)
                itemBinding.divider.visibility = if (currentUserRanking.showDivider) View.VISIBLE else View.GONE
                itemBinding.root.setOnClickListener {
                    // Rows with a null userPublicId ignore taps. position is the index in
                    // userRoundRankList, so the third entry reports 2.
                    currentUserRanking.userPublicId?.let { id -> onUserClick(id, position) }
                }
                leaderboardRank.addView(itemBinding.root)
            }
        }
    }
}
