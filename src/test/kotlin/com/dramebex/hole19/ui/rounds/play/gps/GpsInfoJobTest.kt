package com.dramebex.hole19.ui.rounds.play.gps

import android.view.View
import android.widget.TextView
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.rounds.settle
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.rounds.signInWithStartData
import com.dramebex.hole19.ui.rounds.startAnasRound
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * GPS on the hole map: in a round the phone has no location for, the distances sheet pulled down holds the GPS
 * banner, laid out with its "GPS not available", and tapping the banner opens the GPS information that says why.
 */
@RunWith(AppTestRunner::class)
class GpsInfoJobTest {

    @get:Rule
    val backend = BackendSession()

    @Test
    fun withoutALocationTheGpsBannerSaysSoAndItsInformationTellsWhy() {
        backend.signInWithStartData()
        val play = backend.startAnasRound()
        // The user pulls the distances sheet down over the hole map.
        play.findViewById<SlidingUpPanelLayout>(R.id.sliding_top_layout)!!.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
        val banner = play.findViewById<View>(R.id.gpsSignalRootView)!!
        settleUntil { banner.isShown && banner.height > 0 }

        assertTrue("banner ${banner.width}x${banner.height}", banner.isShown && banner.height > 0)
        assertEquals("GPS not available", play.findViewById<TextView>(R.id.gpsSignalAccuracyTextView)!!.text.toString())
        banner.performClick()
        settle()
        val info = play.supportFragmentManager.fragments.filterIsInstance<GpsInfoDialog>().single()
        assertEquals(
            RuntimeEnvironment.getApplication().getString(R.string.round_gps_notAvailableDescription),
            info.requireView().findViewById<TextView>(R.id.gpsInfoTitleDescription)!!.text.toString(),
        )
    }
}
