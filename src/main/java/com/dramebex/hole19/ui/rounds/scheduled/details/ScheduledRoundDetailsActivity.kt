/*
 * Hosts the scheduled round details screen. buildIntent puts a round group id and an optional
 * scheduled round into the launch intent. onCreate reads both back and builds a navigation graph
 * whose start destination is ScheduledRoundDetailsFragment, with those values as its typed route
 * arguments.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater

import androidx.core.os.bundleOf
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment

import com.dramebex.hole19.databinding.ActivityFragmentContainerBinding
import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitation

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ScheduledRoundDetailsActivity :
    Hilt_ScheduledRoundDetailsActivity<ActivityFragmentContainerBinding>(ActivityFragmentContainerBinding::inflate) {

    companion object {
        const val EXTRA_ROUND_GROUP_ID = "extra_group_id"
        const val EXTRA_ROUND = "extra_round"

        /**
         * Only the group id must be given, since onCreate treats it as non-null; the round may be
         * left out.
         */
        fun buildIntent(
            context: Context,
            roundGroupId: String,
            round: RoundInvitation.ScheduledRound? = null
        ): Intent =
            Intent(context, ScheduledRoundDetailsActivity::class.java)
                .putExtras(bundleOf())
                .putExtra(EXTRA_ROUND_GROUP_ID, roundGroupId)
                .putExtra(EXTRA_ROUND, round)
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityFragmentContainerBinding =
        ActivityFragmentContainerBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val round: RoundInvitation.ScheduledRound? by lazy {
            // From API 33 the typed getParcelableExtra is used; older versions read an untyped
            // Parcelable and cast with as?, so an extra of another type becomes null.
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(EXTRA_ROUND, RoundInvitation.ScheduledRound::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(EXTRA_ROUND) as? RoundInvitation.ScheduledRound
            }
        }
        // Throws if the intent has no group id, so every launch must set this extra.
        val roundGroupId: String by lazy { intent.getStringExtra(EXTRA_ROUND_GROUP_ID)!! }
        // Both lazy values are first read here.
        navController.graph = navController.createGraph(
            startDestination = ScheduledRoundDetailsFragment.Route(
                ScheduledRoundDetailsFragment.ScheduledRoundDetailsArgs(
                    roundGroupId, round
                )
            )
        ) {
            // The type map tells the graph how to encode the route's non-primitive arguments.
            fragment<ScheduledRoundDetailsFragment, ScheduledRoundDetailsFragment.Route>(
                typeMap = ScheduledRoundDetailsFragment.Navigation.typeMap()
            ) {
                label = ScheduledRoundDetailsFragment.Navigation.destinationLabel
            }
        }
    }
}
