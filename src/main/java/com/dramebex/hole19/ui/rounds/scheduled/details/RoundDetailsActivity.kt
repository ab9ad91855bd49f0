/*
 * Hosts the round details screen. buildIntent packs the round id, the setup flag, an optional
 * inviter and an optional link id into one Parcelable extra. onCreate reads that extra back and
 * builds a navigation graph whose only destination is RoundDetailsFragment, started with those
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
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RoundDetailsActivity : Hilt_RoundDetailsActivity<ActivityFragmentContainerBinding>(ActivityFragmentContainerBinding::inflate) {

    companion object {
        const val EXTRA_ARGS = "extra_args"

        fun buildIntent(
            context: Context,
            roundId: RoundId,
            isRoundSetup: Boolean = false,
            roundInviter: RoundInviter? = null,
            hole19linkId: String? = null,
        ): Intent = Intent(context, RoundDetailsActivity::class.java)
            .putExtras(bundleOf())
            .putExtra(EXTRA_ARGS, RoundDetailsArgs(roundId, isRoundSetup, roundInviter, hole19linkId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 and above use the typed getParcelableExtra; older versions use the deprecated
        // overload followed by a cast. The trailing !! throws if the extra is missing or is not a
        // RoundDetailsArgs, so the activity must be launched with an intent from buildIntent.
        val args = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                intent.getParcelableExtra(EXTRA_ARGS, RoundDetailsArgs::class.java)
            }

            else -> {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(EXTRA_ARGS) as? RoundDetailsArgs
            }
        }!!

        // The graph is built in code. typeMap supplies how the route's custom argument types are
        // serialized, which lets a Route holding args serve as the start destination.
        navController.graph = navController
            .createGraph(startDestination = RoundDetailsFragment.Route(args)) {
                fragment<RoundDetailsFragment, RoundDetailsFragment.Route>(
                    typeMap = RoundDetailsFragment.Navigation.typeMap()
                ) {
                    label = RoundDetailsFragment.Navigation.destinationLabel
                }
            }
    }

    /**
     * Inflated with no parent and not attached to one.
     */
    override fun inflateViewBinding(inflater: LayoutInflater): ActivityFragmentContainerBinding =
        ActivityFragmentContainerBinding.inflate(inflater, null, false)

}
