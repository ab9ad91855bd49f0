/*
 * Binds facility cards through MinifiedCardFacilityAdapter's own create and bind calls, with no
 * RecyclerView, and checks which callbacks a card reaches. Each test builds an adapter with only
 * the callbacks it needs and loads the two facilities with setItems. It then binds one position
 * and clicks views on the holder's binding, recording what the callbacks receive.
 */
package com.dramebex.hole19.ui.facilities.adapters

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.dramebex.hole19.ui.facilities.models.FacilityUi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.dramebex.hole19.AppTestRunner

@RunWith(AppTestRunner::class)
class MinifiedCardFacilityAdapterTest {

    private val facilities = listOf(
        FacilityUi(publicId = "f1", name = "Royal Oak", locationName = "Lisbon", coverImageUrl = null),
        FacilityUi(publicId = "f2", name = "Pine Valley", locationName = "Porto", coverImageUrl = null, isSynced = true),
    )

    /** An activity on the app's theme, so the cards' Material views inflate. */
    private val context = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()

    /**
     * Creates a holder with a bare FrameLayout as parent and view type 0, binds it at [position],
     * and casts it to VH so the card's binding can be reached.
     */
    private fun bind(adapter: MinifiedCardFacilityAdapter, position: Int): MinifiedCardFacilityAdapter.VH {
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, position)
        return holder as MinifiedCardFacilityAdapter.VH
    }

    @Test
    fun tappingAFacilityCardReportsThatFacilityAndItsPosition() {
        val taps = mutableListOf<Pair<FacilityUi, Int>>()
        val adapter = MinifiedCardFacilityAdapter(onItemClick = { facility, position -> taps += facility to position })
        adapter.setItems(facilities)

        // Binding position 1 and clicking its course layout must report the second facility
        // together with index 1, so the callback gets the bound position rather than a fixed one.
        bind(adapter, 1).view.binding.courseLayout.performClick()

        assertEquals(2, adapter.itemCount)
        assertEquals(listOf(facilities[1] to 1), taps)
    }

    @Test
    fun previewAndPlayActionsShowOnlyForTheCallbacksGiven() {
        val previewed = mutableListOf<FacilityUi>()
        val withPreview = MinifiedCardFacilityAdapter(onItemClick = { _, _ -> }, onCoursePreviewClick = { previewed += it })
        withPreview.setItems(facilities)
        val card = bind(withPreview, 0).view.binding

        // Only the preview callback is given here. The actions row shows, but the play button
        // stays gone, and a preview click hands back the bound facility.
        assertEquals(View.VISIBLE, card.courseActionsLayout.visibility)
        assertEquals(View.GONE, card.playGolfButton.visibility)
        card.previewButton.performClick()
        assertEquals(listOf(facilities[0]), previewed)

        // With neither action callback given, the whole actions row is gone.
        val plain = MinifiedCardFacilityAdapter(onItemClick = { _, _ -> })
        plain.setItems(facilities)
        assertEquals(View.GONE, bind(plain, 0).view.binding.courseActionsLayout.visibility)
    }
}
