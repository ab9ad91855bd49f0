/*
 * A bottom sheet that lists every FormationDraw option with the caller's current choice
 * preselected, returns the tapped option through the result key, and logs analytics at each step.
 * newInstance packs a FormationsDrawArgs parcelable into the fragment arguments, and the lazy args
 * property reads it back. Tracking runs in a fixed order: an open event when the view is created,
 * a select event before the sheet is dismissed with the chosen option, or a cancel event instead.
 * The caller reads the choice back with getSelectedDraw from the result bundle.
 */
package com.dramebex.hole19.ui.rounds.setup.players

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.core.os.bundleOf

import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.RoundSetupScreen
import com.dramebex.hole19.analytics.mappers.toAnalytics
import com.dramebex.hole19.ui.rounds.setup.players.playersmanager.FormationDraw

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class FormationsDrawBottomSheet : Hilt_FormationsDrawBottomSheet<FormationDraw>() {

    override val titleResId = R.string.roundSetup_group_draw
    override val resultKey: String = RESULT_SELECTED_DRAW

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * This is lazy so that requireArguments runs only on first use, after the fragment has its
     * arguments. It throws if the arguments hold no FormationsDrawArgs under BUNDLE_ARGS.
     */
    internal val args by lazy {
        val bundle = requireArguments()
        // API 33 and later use the typed getParcelable. Older releases use the untyped overload
        // with a safe cast, so a wrong type becomes null and then fails at the !!.
        val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(BUNDLE_ARGS, FormationsDrawArgs::class.java)
        } else {
            bundle.getParcelable<Parcelable>(BUNDLE_ARGS) as? FormationsDrawArgs
        }
        parcelable!!
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A null creation token is sent as an empty string here and in the other two events.
        analyticsTracker.track(
            AnalyticsEvent.AutoDrawCancel(
                createGroupSource = args.fromScreen,
                roundGroupToken = args.roundGroupCreationToken.orEmpty()
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every FormationDraw entry is shown. The title is resolved to a string, but the
        // description is passed as a resource id.
        setItems(
            items = FormationDraw.entries,
            selectedItem = args.currentSelection,
            getTitleText = { getString(it.nameResId) },
            getDescriptionRes = { it.descriptionResId }
        ) {
            // Each tap logs its selection first and then dismisses with that entry as the result.
            analyticsTracker.track(
                AnalyticsEvent.AutoDrawSelect(
                    createGroupSource = args.fromScreen,
                    autoDraw = it.toAnalytics(),
                    roundGroupToken = args.roundGroupCreationToken.orEmpty()
                )
            )
            dismissWithResult(it)
        }

        // This is logged on every view creation, so a recreated view logs a second open event.
        analyticsTracker.track(
            AnalyticsEvent.AutoDrawOpen(
                createGroupSource = args.fromScreen,
                roundGroupToken = args.roundGroupCreationToken.orEmpty()
            )
        )
    }

    companion object {
        const val BUNDLE_ARGS = "bundle_args"
        const val RESULT_SELECTED_DRAW = "result_selectedDraw"

        fun newInstance(
            selectedDraw: FormationDraw?,
            roundGroupCreationToken: String?,
            fromScreen: RoundSetupScreen
        ): FormationsDrawBottomSheet = FormationsDrawBottomSheet().apply {
            val args = FormationsDrawArgs(
                currentSelection = selectedDraw,
                roundGroupCreationToken = roundGroupCreationToken,
                fromScreen = fromScreen
            )
            arguments = bundleOf(BUNDLE_ARGS to args)
        }

        /**
         * Returns null when the key is absent, or before API 33 when the stored value is not a
         * FormationDraw.
         */
        fun getSelectedDraw(result: Bundle) =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.getSerializable(RESULT_SELECTED_DRAW, FormationDraw::class.java)
            } else {
                result.getSerializable(RESULT_SELECTED_DRAW) as? FormationDraw
            }

    }
}
