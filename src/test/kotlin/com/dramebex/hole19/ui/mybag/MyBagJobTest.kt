/*
 * Exercises My bag through two activities built side by side: MyBagActivity lists the club
 * categories, and ClubCategoryActivity for woods is built with the bag as its starting context.
 * The first test reads each category row's label and count. It then switches off the 3 Wood,
 * leaves by back and reads the clubs stored for the account on the fake server. The second test
 * opens a club's edit field, feeds characters through an input connection and checks the saved
 * distance in the cell's subtitle.
 */
package com.dramebex.hole19.ui.mybag

import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.MyBagFromScreen
import com.dramebex.hole19.ui.mybag.clubcategory.ClubCategoryActivity
import com.dramebex.hole19.ui.rounds.settleUntil
import hole19.sharedLegacy.domain.models.club.GolfClubType
import hole19.ui.widgets.H19CellView
import hole19.ui.widgets.H19EditCellView
import hole19.ui.widgets.m3.H19M3SwitchCell
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** My bag (from More): the bag's categories with their active clubs; a club switched off in its category reaches the server. */
@RunWith(AppTestRunner::class)
class MyBagJobTest {

    @get:Rule
    val backend = BackendSession()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theBagListsItsCategories_aClubSwitchedOffIsSavedOnTheServer() {
        val account = backend.signIn()
        val bag = Robolectric.buildActivity(MyBagActivity::class.java, MyBagActivity.buildIntent(app, MyBagFromScreen.MORE)).setup().get()
        val list = bag.findViewById<RecyclerView>(R.id.clubs_recycler_view)!!
        settleUntil { list.adapter!!.itemCount > 0 }
        // A RecyclerView creates its child views only when it is laid out, so without this pass
        // childCount would stay 0 and no rows could be read.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        // Maps each row's category label to its count text, such as "Woods" to "3 of 3".
        val rows = (0 until list.childCount).map { list.getChildAt(it) as H19CellView }.associate { it.cellText to it.text }
        assertEquals("3 of 3", rows["Woods"])
        assertEquals("5 of 5", rows["Irons"])

        val woods = Robolectric.buildActivity(ClubCategoryActivity::class.java, ClubCategoryActivity.buildIntent(bag, GolfClubType.WOODS)).setup().get()
        settleUntil { woods.findViewById<LinearLayout>(R.id.container)!!.childCount > 0 }
        val cells = woods.findViewById<LinearLayout>(R.id.container)!!.let { c -> (0 until c.childCount).map { c.getChildAt(it) as H19M3SwitchCell } }
        assertEquals(listOf("Driver", "3 Wood", "5 Wood"), cells.map { it.binding.cellTitle.text.toString() })
        // Index 1 is the 3 Wood, following the order asserted just above.
        cells[1].isChecked = false
        // The screen leaves by back, and the test waits for it to finish, before the store is
        // read.
        woods.onBackPressedDispatcher.onBackPressed()
        settleUntil { woods.isFinishing }

        assertTrue(woods.isFinishing)
        // Reads the account's stored clubs as a map from name to active flag.
        val stored = backend.store.userClubs.getValue(account.publicId).associate { it["name"].asString to it["active"].asBoolean }
        assertEquals(false, stored["3 Wood"])
        // Driver stays active, so only the switched club changed.
        assertEquals(true, stored["Driver"])
    }

    @Test
    fun aClubsDistanceTakesOnlyDigits() {
        backend.signIn()
        val bag = Robolectric.buildActivity(MyBagActivity::class.java, MyBagActivity.buildIntent(app, MyBagFromScreen.MORE)).setup().get()
        settleUntil { bag.findViewById<RecyclerView>(R.id.clubs_recycler_view)!!.adapter!!.itemCount > 0 }
        val woods = Robolectric.buildActivity(ClubCategoryActivity::class.java, ClubCategoryActivity.buildIntent(bag, GolfClubType.WOODS)).setup().get()
        val container = woods.findViewById<LinearLayout>(R.id.container)!!
        settleUntil { container.childCount > 0 }
        val threeWood = container.getChildAt(1) as H19M3SwitchCell
        // Clicking the cell brings up the distance edit field that is read next.
        threeWood.performClick()
        val field = woods.findViewById<H19EditCellView>(R.id.club_edit_text)!!.editText
        // Each character below is committed through its own input connection, as a keyboard would
        // send it.
        field.text.clear()
        "2O05".forEach { field.onCreateInputConnection(EditorInfo())!!.commitText("$it", 1) } // the letter O is refused
        assertEquals("205", field.text.toString())
        woods.findViewById<View>(R.id.save_button)!!.performClick()
        // The saved distance shows in the cell's subtitle, in meters.
        assertEquals("205 meters", threeWood.binding.cellSubtitle.text.toString())
    }
}
