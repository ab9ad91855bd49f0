/*
 * Binds a ChallengeCardView made in a context on the app's theme and checks the texts it renders
 * and its open callback. The card data is fixed except for status and remaining days, which decide
 * the status line. renderStatusText is also called directly for the other statuses.
 */
package com.dramebex.hole19.ui.home.challenges

import android.view.ContextThemeWrapper
import android.view.View
import com.dramebex.hole19.R
import hole19.core.utils.TextResource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.dramebex.hole19.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class ChallengeCardViewTest {

    /**
     * The theme wrapper lets the card's styled views inflate outside an activity.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private fun card(status: ChallengeCardUi.Status, remainingDays: Int?) = ChallengeCardUi(
        challengeId = "ch-1",
        bannerUrl = "",
        showTitle = false,
        status = status,
        remainingDays = remainingDays,
        goal = "Play 5 rounds",
        rank = 4,
        title = "Spring challenge",
        ownerTextResource = TextResource.fromFormatter(R.string.challenges_createdBy, "Ana"),
    )

    @Test
    fun aChallengeCardShowsItsDaysByStatusAndItsOwner() {
        val view = ChallengeCardView(context)
        var opened: Pair<String, String>? = null

        // The click callback records the challenge id and title it is given.
        view.bind(card(ChallengeCardUi.Status.ONGOING, 3)) { id, title -> opened = id to title }
        view.binding.root.performClick()

        assertEquals("3 days remaining", view.binding.cardStatusText.text.toString())
        assertEquals("Created by Ana", view.binding.challengeOwnerText.text.toString())
        // showTitle is false, so the title view is gone.
        assertEquals(View.GONE, view.binding.cardTitleText.visibility)
        assertEquals("4", view.binding.cardRankText.text.toString())
        assertEquals("ch-1" to "Spring challenge", opened)
        // One remaining day gives the singular form; a completed challenge needs no day count, so
        // null is passed.
        assertEquals("Starts in 1 day", view.renderStatusText(ChallengeCardUi.Status.UPCOMING, 1))
        assertEquals("Completed", view.renderStatusText(ChallengeCardUi.Status.COMPLETED, null))
    }
}
