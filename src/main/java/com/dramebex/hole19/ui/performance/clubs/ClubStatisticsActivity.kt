package com.dramebex.hole19.ui.performance.clubs

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle

import com.dramebex.hole19.analytics.MyBagFromScreen
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.ui.mybag.MyBagActivity
import com.dramebex.hole19.ui.performance.clubs.details.ClubStatisticsDetailsActivity
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallActivity

import dagger.hilt.android.AndroidEntryPoint

import hole19.design.compose.extensions.setComposeContent

@AndroidEntryPoint
class ClubStatisticsActivity : Hilt_ClubStatisticsActivity() {

    companion object {
        /**
         * getArgs reads this same key, so the key must stay identical for buildIntent and getArgs.
         */
        const val EXTRA_CLUB_STATS_ARGS = "extra_clubStatsArgs"

        fun buildIntent(context: Context, args: ClubStatisticsArgs): Intent =
            Intent(context, ClubStatisticsActivity::class.java)
                .putExtras(bundleOf(EXTRA_CLUB_STATS_ARGS to args))

        /**
         * Throws NullPointerException when the activity was started without an args extra, so
         * always start it through buildIntent.
         */
        fun getArgs(savedStateHandle: SavedStateHandle): ClubStatisticsArgs =
            savedStateHandle.get<ClubStatisticsArgs>(EXTRA_CLUB_STATS_ARGS)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The screen only reports clicks. Every navigation target and its analytics source screen
        // is chosen here.
        setComposeContent {
            ClubStatisticsScreen(
                onBackClick = { finish() },
                onClubClick = { club ->
                    this.startActivity(
                        ClubStatisticsDetailsActivity.buildIntent(context = this, club = club)
                    )
                },
                onGoProClick = { _ ->
                    this.startActivity(
                        ProPaywallActivity.buildIntent(
                            this,
                            PremiumFeature.CLUB_STATISTICS,
                            PremiumFromScreen.PERFORMANCE_CLUBS
                        )
                    )
                },
                onClubUnavailableClick = {
                    this.startActivity(
                        MyBagActivity.buildIntent(this, MyBagFromScreen.CLUB_STATS_DETAILS)
                    )
                }
            )
        }
    }
}
