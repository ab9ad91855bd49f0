/*
 * Runs the round setup flow as a host for fragment screens. A caller builds the launch intent with
 * buildIntent, which packs every launch option into one RoundSetupSettingsArgs extra, and the
 * activity reads it back lazily as args. On creation it installs a navigation graph that starts at
 * the settings screen, built from args, and can move on to the players screen. Fragments in the
 * flow call the public navigate methods, which either push the players screen or start another
 * activity and finish this one.
 */
package com.dramebex.hole19.ui.rounds.setup

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.RoundOrigin
import com.dramebex.hole19.analytics.RoundSetupLaunchContext
import com.dramebex.hole19.analytics.RoundSetupScreen
import com.dramebex.hole19.databinding.ActivityFragmentContainerBinding
import com.dramebex.hole19.ui.rounds.play.RoundPlayActivity
import com.dramebex.hole19.ui.rounds.scheduled.details.RoundDetailsActivity
import com.dramebex.hole19.ui.rounds.scheduled.details.RoundId
import com.dramebex.hole19.ui.rounds.setup.players.RoundSetupPlayersFragment
import com.dramebex.hole19.ui.rounds.setup.settings.RoundSetupSettings
import com.dramebex.hole19.ui.rounds.setup.settings.RoundSetupSettingsArgs
import com.dramebex.hole19.ui.rounds.setup.settings.RoundSetupSettingsFragment
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.utils.DateUtils
import javax.inject.Inject

@AndroidEntryPoint
class RoundSetupActivity : Hilt_RoundSetupActivity<ActivityFragmentContainerBinding>(
    ActivityFragmentContainerBinding::inflate
) {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Read on first access, once the intent is attached. API 33 and above use the typed getter,
     * and older versions cast with as?, so a wrong type becomes null rather than a
     * ClassCastException.
     */
    val args: RoundSetupSettingsArgs by lazy {
        val parcelable = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(EXTRA_ROUND_SETTINGS, RoundSetupSettingsArgs::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(EXTRA_ROUND_SETTINGS) as? RoundSetupSettingsArgs
        }
        // A missing or mistyped extra throws a NullPointerException here, so any launch that skips
        // buildIntent must still put this extra.
        parcelable!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupNavigation()
    }

    private fun setupNavigation() {
        // The null second argument means no start-destination bundle; the start route already
        // carries args.
        navController.setGraph(
            navController.createGraph(startDestination = RoundSetupSettingsFragment.Route(args)) {
                fragment<RoundSetupSettingsFragment, RoundSetupSettingsFragment.Route>(
                    RoundSetupSettingsFragment.Navigation.typeMap(),
                ) {
                    label = RoundSetupSettingsFragment.Navigation.destinationLabel
                }
                fragment<RoundSetupPlayersFragment, RoundSetupPlayersFragment.Route>(
                    RoundSetupPlayersFragment.Navigation.typeMap(),
                ) {
                    label = RoundSetupPlayersFragment.Navigation.destinationLabel
                }
            },
            null,
        )
    }

    /**
     * The flag passed to the details screen is true only when the launch had no preset
     * setupSettings.
     */
    fun navigateToRoundDetails(roundId: String?, localRoundId: Long) {
        startActivity(
            RoundDetailsActivity.buildIntent(
                this,
                RoundId.from(roundId, localRoundId),
                args.setupSettings == null,
                null,
                null,
            ),
        )
        // The result must be set before finish so the caller receives it. The value 1 equals
        // Activity.RESULT_FIRST_USER, the first code Android leaves free for apps.
        setResult(RESULT_SCHEDULED_ROUND_CREATED)
        finish()
    }

    /**
     * Sets no result, so a caller waiting on this activity gets the default RESULT_CANCELED.
     */
    fun navigateToRoundPlay(localRoundId: Long) {
        startActivity(RoundPlayActivity.buildStartIntent(this, localRoundId))
        finish()
    }

    fun navigateToRoundPlayers(
        facilityPublicId: String,
        selectedCourse: SelectedCourse,
        roundSetupSettings: RoundSetupSettings,
        roundCreationToken: String,
        roundGroupCreationToken: String,
    ) {
        // setupTime is stamped at the moment of navigation as a UTC string. The origin marks the
        // round as coming from this setup flow.
        navigateSlideIn(
            route = RoundSetupPlayersFragment.Route(
                args = RoundSettingsArgs(
                    facilityPublicId = facilityPublicId,
                    null,
                    selectedCourse = selectedCourse,
                    roundCreationToken = roundCreationToken,
                    roundGroupCreationToken = roundGroupCreationToken,
                    roundSetupSettings = roundSetupSettings,
                    origin = RoundOrigin.ROUND_SETUP,
                    setupTime = DateUtils.nowUtcAsString(),
                ),
            ),
        )
    }

    companion object {
        const val EXTRA_ROUND_SETTINGS = "extra_round_settings"

        const val RESULT_SCHEDULED_ROUND_CREATED = 1

        /**
         * Only facilityPublicId and launchContext are required. By default the flow opens on the
         * SETUP screen with no preselected course and no preset settings.
         */
        fun buildIntent(
            context: Context,
            facilityPublicId: String,
            launchContext: RoundSetupLaunchContext,
            screen: RoundSetupScreen = RoundSetupScreen.SETUP,
            selectedCourseId: String? = null,
            setupSettings: RoundSetupSettings? = null,
        ): Intent = Intent(context, RoundSetupActivity::class.java).putExtras(
            bundleOf(
                EXTRA_ROUND_SETTINGS to RoundSetupSettingsArgs(
                    facilityId = facilityPublicId,
                    launchContext = launchContext,
                    coursePublicId = selectedCourseId,
                    screen = screen,
                    setupSettings = setupSettings,
                ),
            ),
        )
    }
}
