/*
 * Bottom sheet that lists round leaderboards. newInstance copies the list into the arguments
 * bundle as a parcelable ArrayList. getBundledItems reads it back under the same key for the
 * adapter, which reports clicks to this fragment.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view.leaderboard

import com.dramebex.hole19.ui.rounds.common.models.RoundLeaderboardUi

import hole19.ui.widgets.bottomsheet.SimpleBottomSheetFragment
import hole19.ui.widgets.lists.SimpleListAdapter

import android.os.Bundle

class RoundLeaderboardBottomSheetFragment : SimpleBottomSheetFragment<RoundLeaderboardUi>() {
    companion object {
        const val BUNDLE_ROUND_LEADERBOARDS = "bundle_round_leaderboards"

        fun newInstance(
            roundLeaderboards: List<RoundLeaderboardUi>,
        ): RoundLeaderboardBottomSheetFragment {
            val fragment = RoundLeaderboardBottomSheetFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(
                BUNDLE_ROUND_LEADERBOARDS,
                ArrayList<RoundLeaderboardUi>(roundLeaderboards),
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createAdapter(): SimpleListAdapter<RoundLeaderboardUi> {
        return RoundLeaderboardBottomSheetAdapter(clickListener = this)
    }

    override fun getBundledItems(): List<RoundLeaderboardUi> {
        // Missing arguments or a missing key both give an empty list, so the sheet shows no rows.
        return arguments?.getParcelableArrayList<RoundLeaderboardUi>(BUNDLE_ROUND_LEADERBOARDS).orEmpty()
    }
}
