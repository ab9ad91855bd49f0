/*
 * Seeds six round metadata records straight into the Realm store and opens the filters activity.
 * It then makes the date, game mode and course selections through the three filter view models the
 * activity hosts. The pending filter read from FiltersViewModel is passed to findPlayedRounds, so
 * the test checks both the filter that was built and which rounds its bounds select. Each view
 * model's selection is saved before the filter is read, and background work gets to run through
 * repeated idling of the main looper.
 */
package com.dramebex.hole19.ui.performance.filters

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.PerformanceFilterFromScreen
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.data.database.realm.RealmWrapper
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundMetadataDataSource
import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm
import com.dramebex.hole19.domain.performance.models.TimeFilter
import com.dramebex.hole19.ui.performance.filters.coursesplayed.PlayedCoursesFilterViewModel
import com.dramebex.hole19.ui.performance.filters.date.DateRangeFilterViewModel
import com.dramebex.hole19.ui.performance.filters.gamemodes.GameModesFilterViewModel
import hole19.core.extensions.toUtcDate
import hole19.sharedLegacy.domain.models.RoundGameMode
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The filter screens' selections, made through their view models, build the pending statistics
 * filter, whose bounds pick the completed rounds of those dates, courses and game modes.
 */
@RunWith(AppTestRunner::class)
class StatisticsFilterSelectionTest {

    /**
     * The course string serves as both the public id and the course name. A round that has not
     * ended gets a null endedAt.
     */
    private fun round(id: Long, course: String, mode: RoundGameMode, day: LocalDate, ended: Boolean = true) =
        RoundMetadataRealm().apply {
            serverId = id
            coursePublicId = course
            courseName = course
            roundGameMode = mode
            startedAt = day.toUtcDate()
            // endedAt is stored as the day's ISO text, while startedAt holds the day converted
            // with toUtcDate.
            endedAt = if (ended) day.toString() else null
        }

    @Test
    fun theSelectionsNarrowThePlayedRoundsByDatesCoursesAndGameModes() {
        val app = RuntimeEnvironment.getApplication() as H19Application
        val rounds = RoundMetadataDataSource(RealmWrapper(app.realmConfiguration))
        // upsert suspends, so the seeding runs inside runBlocking.
        runBlocking {
            // Traced against the selections below: 1 is kept; 2 is SINGLES; 3 is on "new"; 4 falls
            // before the start date; 5 never ended; 6 is kept. So only 1 and 6 should come back.
            listOf(
                round(1, "old", RoundGameMode.GENERAL_PLAY, LocalDate.of(2025, 3, 10)),
                round(2, "old", RoundGameMode.SINGLES, LocalDate.of(2025, 6, 1)),
                round(3, "new", RoundGameMode.GENERAL_PLAY, LocalDate.of(2025, 4, 2)),
                round(4, "old", RoundGameMode.GENERAL_PLAY, LocalDate.of(2024, 11, 20)),
                round(5, "old", RoundGameMode.GENERAL_PLAY, LocalDate.of(2025, 5, 5), ended = false),
                round(6, "old", RoundGameMode.GENERAL_PLAY, LocalDate.of(2025, 8, 15)),
            ).forEach { rounds.upsert(it) }
        }
        // The filters screen starts on its main filter screen; its view models live on it.
        val screen = Robolectric.buildActivity(
            FiltersActivity::class.java,
            FiltersActivity.buildIntent(app, PerformanceFilterFromScreen.ROUNDS_LIST),
        ).setup().get()
        // Drains the main looper so the activity's Compose content is composed before the tree is
        // searched.
        shadowOf(Looper.getMainLooper()).idle()
        // Follows first children down from the content view until it reaches a Compose root;
        // first() throws if the chain ends without one.
        val root = generateSequence(screen.findViewById<View>(android.R.id.content)) { (it as? ViewGroup)?.getChildAt(0) }
            .first { it is RootForTest } as RootForTest
        fun SemanticsNode.texts(): List<String> =
            config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
        // Confirms that the main filter screen, with its date range entry, is the one showing.
        assertTrue(root.semanticsOwner.unmergedRootSemanticsNode.texts().contains(app.getString(R.string.performance_filters_dateRange)))
        // Scoped to the activity, so each lookup by class returns the activity's view model
        // instance.
        val models = ViewModelProvider(screen)
        // Twenty rounds of a 20 ms sleep followed by a looper drain give roughly 400 ms of real
        // time for off-main-thread work to post its results.
        val idle = { repeat(20) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }

        val dates = models[DateRangeFilterViewModel::class.java]
        // An end date picked before any start date is dropped, as the assertion on the next line
        // shows.
        dates.selectEndDate(LocalDate.of(2025, 12, 31))
        assertNull(dates.viewState.value.timeFilter) // an end date needs a start first
        dates.selectStartDate(LocalDate.of(2025, 1, 1))
        // The end date is picked again once a start exists, which is what gives the Custom range
        // below.
        dates.selectEndDate(LocalDate.of(2025, 12, 31))
        // Commits the dates into the pending filter; without this, timeFilter would not carry the
        // range.
        dates.saveSelection()

        val modes = models[GameModesFilterViewModel::class.java]
        val courses = models[PlayedCoursesFilterViewModel::class.java]
        // Lets the date save and the other view models' startup work finish before their
        // selections change.
        idle()
        modes.toggleGameModeSelection(RoundGameMode.GENERAL_PLAY)
        modes.onSaveSelection()
        // Courses are selected by public id, which the round builder made equal to the course
        // string.
        courses.toggleCourseSelection("old")
        courses.onSaveSelection()
        idle()

        // Throws if no pending filter has been built.
        val filter = models[FiltersViewModel::class.java].viewState.value.filter!!
        assertEquals(TimeFilter.Custom(LocalDate.of(2025, 1, 1), LocalDate.of(2025, 12, 31)), filter.timeFilter)
        assertEquals(setOf(RoundGameMode.GENERAL_PLAY), filter.gameModeFilter)
        assertEquals(setOf("old"), filter.courseFilter?.coursePublicIds)

        val picked = runBlocking {
            // Each bound that is not set goes through as null.
            rounds.findPlayedRounds(
                filter.timeFilter?.from?.toUtcDate(), filter.timeFilter?.to?.toUtcDate(),
                filter.courseFilter?.coursePublicIds, filter.gameModeFilter,
            )
        }
        // Only rounds 6 and 1 pass every bound, and the expected order puts the later-started
        // round first.
        assertEquals(listOf(6L, 1L), picked.map { it.serverId })
    }
}
