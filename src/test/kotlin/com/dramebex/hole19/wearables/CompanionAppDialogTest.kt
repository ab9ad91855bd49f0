/*
 * Pairs a watch that has the wear app capability and opens More. The test waits for the phone's
 * IsWatchAppOutdated data item, then answers it from the watch with true. The watch status cell
 * must then show that the app needs an update. Tapping the cell opens CompanionAppDialog, and its
 * status description must be the detected text joined with the update text by " - ". Every wait
 * uses waitFor, and texts() gathers the cell's texts.
 */
package com.dramebex.hole19.wearables

import android.view.View
import android.widget.TextView
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.MoreFromScreen
import com.dramebex.hole19.ui.home.CompanionDiscoverability
import com.dramebex.hole19.ui.home.more.MoreActivity
import com.dramebex.hole19.ui.rounds.settleUntil
import hole19.ui.widgets.H19CellView
import hole19.wcp.api.WcpPath
import hole19.wcp.api.WearMessageData
import hole19.wcp.api.clients.WearDataClient
import hole19.wear.Watch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** More shows the paired watch's app status; a tap on it opens the companion-app prompt with what the watch needs. */
@RunWith(AppTestRunner::class)
class CompanionAppDialogTest {

    @get:Rule
    val backend = BackendSession()

    /**
     * Passes the condition to settleUntil as its done argument.
     */
    private fun waitFor(condition: () -> Boolean) = settleUntil(done = condition)

    @Test
    fun anOutdatedWatchAppIsShownOnMoreAndThePromptAsksForAnUpdate() {
        backend.signIn()
        // Pairing with the wear app capability is what lets More find a watch with the app.
        Watch.pair(CompanionDiscoverability.WEAR_APP_CAPABILITY)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MoreActivity::class.java, MoreActivity.buildIntent(app, MoreFromScreen.USER_PROFILE))
            .setup().get()

        // The phone asks the watch whether its app is outdated; the watch answers that it is.
        waitFor { WcpPath.FromHandheld.IsWatchAppOutdated.path in Watch.dataItems }
        // The answer true is encoded by WearDataClient and converted to a data map, then put under
        // the path used for replies coming from the watch.
        Watch.putData(WcpPath.FromWatch.IsWatchAppOutdated.path, WearMessageData.toDataMap(WearDataClient(Watch.dataClient(app)).encode(true)))

        val cell = activity.findViewById<H19CellView>(R.id.watchStatusCell)!!
        // The cell must be both visible and showing the needs-update text.
        waitFor { cell.visibility == View.VISIBLE && app.getString(R.string.watchAppStatus_needsUpdate) in texts(cell) }
        assertTrue(app.getString(R.string.watchAppStatus_needsUpdate) in texts(cell))

        cell.performClick()
        // The prompt reads the watch app's status from the settings after its view is made.
        val description = app.getString(R.string.settings_watchStatusWatchDetected) + " - " + app.getString(R.string.settings_watchStatusWearDetectedUpdate)
        // The fragment and its view can be missing until the dialog is shown, hence the chain of
        // ?. calls in the condition.
        waitFor {
            activity.supportFragmentManager.findFragmentByTag(CompanionAppDialog.TAG)?.view
                ?.findViewById<TextView>(R.id.wearStatusDescription)?.text?.toString() == description
        }
        // requireView() throws if the dialog has no view; the wait above makes sure it does.
        val dialog = activity.supportFragmentManager.findFragmentByTag(CompanionAppDialog.TAG)!!.requireView()
        assertEquals(description, dialog.findViewById<TextView>(R.id.wearStatusDescription)!!.text.toString())
    }

    /**
     * Same depth-first walk as a view-tree text helper: TextViews give their text, ViewGroups give
     * their children's, and anything else gives nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
