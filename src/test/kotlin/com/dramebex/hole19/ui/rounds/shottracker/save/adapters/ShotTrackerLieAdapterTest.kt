/*
 * Checks the lie picker adapter: it has one row per Lie value, and a bound row's button shows that
 * lie's text. Tapping the button hands the listener a ShotTrackerLie built from the lie and its
 * lieResId, and rebinding the row then shows it selected.
 */
package com.dramebex.hole19.ui.rounds.shottracker.save.adapters

import android.content.Context
import android.widget.FrameLayout
import hole19.sharedLegacy.domain.models.Lie
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.dramebex.hole19.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class ShotTrackerLieAdapterTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun everyLieIsListedWithItsLabelAndATapSelectsIt() {
        val adapter = ShotTrackerLieAdapter()
        assertEquals(Lie.entries.size, adapter.itemCount)

        var picked: ShotTrackerLie? = null
        adapter.setOnLieSelectedListener(object : ShotTrackerLieAdapter.OnLieSelectedListener {
            override fun onLieSelected(lie: ShotTrackerLie) {
                picked = lie
            }
        })
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        // Rows are bound by Lie ordinal, so the test relies on the adapter listing lies in their
        // declared order.
        adapter.onBindViewHolder(holder, Lie.Green.ordinal)
        assertEquals(context.getString(Lie.Green.textResId), holder.lieButton.text.toString())
        assertFalse(holder.lieButton.isSelected)

        holder.lieButton.performClick()
        assertEquals(ShotTrackerLie(Lie.Green, Lie.Green.lieResId), picked)
        // The same holder is bound again after the click, and the selected state is read from that
        // rebind.
        adapter.onBindViewHolder(holder, Lie.Green.ordinal)
        assertTrue(holder.lieButton.isSelected)
    }
}
