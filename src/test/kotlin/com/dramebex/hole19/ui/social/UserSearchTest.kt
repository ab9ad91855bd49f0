/*
 * Drives the user search screen end to end against the in-test backend. Four accounts are
 * registered and one is signed in. The screen is started with the feed as its source, and a query
 * goes straight to its view model. The test then waits until the view model's results have reached
 * the list adapter, and checks both the names in the state and the adapter's row count.
 */
package com.dramebex.hole19.ui.social

import android.content.Context
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.analytics.SearchFromScreen
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.social.friends.search.UserSearchActivity
import com.dramebex.hole19.ui.social.friends.search.UserSearchUiState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Find friends: the search screen, started as the feed starts it, lists the backend's golfers whose name matches. */
@RunWith(AppTestRunner::class)
class UserSearchTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @get:Rule
    val backend = BackendSession()

    @Test
    fun aSearchListsTheGolfersWhoseNameMatches() {
        backend.signIn(backend.store.register("rui@example.com", "secret1", "Rui", "Costa", "en", "Europe/Lisbon"))
        backend.store.register("ana@example.com", "secret2", "Ana", "Silva", "en", "Europe/Lisbon")
        backend.store.register("mariana@example.com", "secret3", "Mariana", "Reis", "en", "Europe/Lisbon")
        backend.store.register("bruno@example.com", "secret4", "Bruno", "Dias", "en", "Europe/Lisbon")

        val intent = UserSearchActivity.buildStartIntent(context, SearchFromScreen.FEED)
        val activity = Robolectric.buildActivity(UserSearchActivity::class.java, intent).setup().get()
        activity.viewModel.searchUser("ana")

        // Before results arrive, the safe cast gives null, which never equals the adapter's list.
        // So the wait only ends once the results state holds a list equal to the one the adapter
        // shows.
        settleUntil { (activity.viewModel.viewState.value as? UserSearchUiState.SearchResults)?.userList == activity.socialUserListAdapter.currentList }
        val results = activity.viewModel.viewState.value as UserSearchUiState.SearchResults
        // The query must match a name that starts with it in another letter case, and one that
        // holds it inside a first name. So matching ignores case and is not tied to the start of a
        // name; the other two names do not contain the query.
        assertEquals(setOf("Ana Silva", "Mariana Reis"), results.userList.map { it.name }.toSet())
        assertEquals(2, activity.socialUserListAdapter.itemCount)
    }
}
