/*
 * Drives the challenge-creation flow end to end under Robolectric against the fake backend held by
 * the BackendSession rule. The challenges tab's button opens the create screen, editParam runs
 * each of the four cell edits in its own edit activity, and Create sends the challenge. Each edit
 * activity is built by hand from the intent the create screen fired. The create controller is
 * paused before that activity and resumed after it finishes, so only one screen is in front at a
 * time. The assertions read the record stored on the fake server and the banner of the screen that
 * opens afterwards.
 */
package com.dramebex.hole19.ui.challenges

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.ui.challenges.creation.CreateChallengeActivity
import com.dramebex.hole19.ui.challenges.creation.CreateChallengeEditDateParamFragment
import com.dramebex.hole19.ui.challenges.creation.CreateChallengeEditDateParamViewModel
import com.dramebex.hole19.ui.challenges.creation.CreateChallengeEditGoalFragment
import com.dramebex.hole19.ui.challenges.creation.CreateChallengeEditParamsActivity
import com.dramebex.hole19.ui.challenges.creation.CreateChallengeEditTextParamFragment
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.home.challenges.active.ChallengesFragment
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import com.dramebex.hole19.ui.R as UiR

/** Creating a challenge: from the tab's button through the four edit screens to the new challenge's screen. */
@RunWith(AppTestRunner::class)
class CreateChallengeTest {

    /**
     * JUnit builds a new test instance per test, so each test gets its own fake backend; signIn
     * and the store used below both come from it.
     */
    @get:Rule
    val backend = BackendSession()

    /**
     * Opens the edit screen that tapping [cell] starts over the create screen (which pauses meanwhile), lets [edit] fill it,
     * taps Save and comes back to the create screen.
     */
    private fun editParam(create: ActivityController<CreateChallengeActivity>, cell: View, edit: (CreateChallengeEditParamsActivity) -> Unit) {
        cell.performClick()
        // Under Robolectric the click only records the intent, so the edit activity is built from
        // it here; nextIntent is given the create screen and the expected class.
        val intent = nextIntent(create.get(), CreateChallengeEditParamsActivity::class.java)
        create.pause()
        val screen = launch(intent) as CreateChallengeEditParamsActivity
        // The edit screen adds its fragment after launch, so edit must not run until one is
        // present.
        settleUntil { screen.supportFragmentManager.fragments.isNotEmpty() }
        edit(screen)
        // Waiting for Save to become enabled means the edit has been taken in before Save is
        // tapped.
        settleUntil { screen.findViewById<View>(UiR.id.toolbarTextAction)!!.isEnabled }
        screen.findViewById<View>(UiR.id.toolbarTextAction)!!.performClick()
        // The create screen is resumed only once the edit screen is finishing, so it is back in
        // front before the next cell is tapped.
        settleUntil { screen.isFinishing }
        create.resume()
    }

    @Test
    fun theFourParamsAndCreateMakeTheChallengeOnTheServerAndOpenIt() {
        // Signs in the user whose public id the stored challenge must carry as its owner.
        val ana = backend.signIn()
        // Turns the create_challenges feature on in the fake store before any screen opens.
        backend.store.features["create_challenges"] = true
        val home = openLink("hole19://challenges").single() as HomeActivity
        // The tab's fragment and its button appear only after the home screen settles, so the wait
        // looks across every ChallengesFragment before single() picks one.
        settleUntil { home.supportFragmentManager.fragments.filterIsInstance<ChallengesFragment>().any { it.binding.createChallengeButton.isShown } }
        home.supportFragmentManager.fragments.filterIsInstance<ChallengesFragment>().single().binding.createChallengeButton.performClick()
        // The button's click only records an intent; setup takes the create screen built from that
        // intent through create, start and resume.
        val controller = Robolectric.buildActivity(CreateChallengeActivity::class.java, nextIntent(home, CreateChallengeActivity::class.java)).setup()
        val create = controller.get()

        // Tomorrow, so the start date lies in the future; the end date below is 13 days later, a
        // span of two weeks.
        val start = LocalDate.now().plusDays(1)
        editParam(controller, create.binding.titleCell) {
            (it.supportFragmentManager.fragments.single() as CreateChallengeEditTextParamFragment).binding.editCellView.setText("Autumn Pars")
        }
        editParam(controller, create.binding.durationCell) {
            // The dates are set on the fragment's view model instead of through a date picker;
            // ViewModelProvider on the fragment returns the model held in that fragment's store.
            val model = ViewModelProvider(it.supportFragmentManager.fragments.single() as CreateChallengeEditDateParamFragment)[CreateChallengeEditDateParamViewModel::class.java]
            model.onStartDateSelected(start)
            model.onEndDateSelected(start.plusDays(13))
        }
        editParam(controller, create.binding.goalCell) {
            val goals = (it.supportFragmentManager.fragments.single() as CreateChallengeEditGoalFragment).binding.goalsRadioGroup
            // The goal options load after the fragment shows; the third of the three, index 2, is
            // the one the stored challenge must hold as Pars.
            settleUntil { goals.childCount == 3 }
            goals.getChildAt(2).performClick()
        }
        editParam(controller, create.binding.descriptionCell) {
            (it.supportFragmentManager.fragments.single() as CreateChallengeEditTextParamFragment).binding.editCellView.setText("Most pars in two weeks.")
        }
        settleUntil { create.binding.createChallengeButton.isEnabled }
        create.binding.createChallengeButton.performClick()
        // Creating is done once the fake store holds a challenge.
        settleUntil { backend.store.challenges.isNotEmpty() }

        // nextScreen is given the create screen and ChallengeActivity and returns the screen
        // opened after Create.
        val opened = nextScreen(create, ChallengeActivity::class.java)
        val made = backend.store.challenges.single()
        assertEquals(
            listOf("Autumn Pars", "Pars", "Most pars in two weeks.", ana.publicId),
            listOf(made["title"].asString, made["goal"].asString, made["description"].asString, made["owner"].asJsonObject["public_id"].asString),
        )
        // started_at is stored with an offset, so only its local date is compared with tomorrow's
        // date.
        assertEquals(start, java.time.OffsetDateTime.parse(made["started_at"].asString).toLocalDate())
        val fragment = opened.getCurrentChallengeFragment()!!
        // The banner is read only once the fragment's container shows.
        settleUntil { fragment.binding.container.isShown }
        assertEquals("Autumn Pars", fragment.binding.challengeBannerLayout.binding.title.text.toString())
    }
}
