/*
 * Feeds each grid value from the flow to a collector wrapping the helper, but only while the
 * activity is at least in the given lifecycle state.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.ui.social.posts.mentions.MentionsGridHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun mentionsRepeatOnLifecycle(
    activity: ComponentActivity,
    state: Lifecycle.State,
    source: Flow<GridUniData>,
    helper: MentionsGridHelper
) {
    // Collection is cancelled when the activity drops below the state and restarted when it
    // returns.
    activity.repeatOnLifecycle(state) {
        source.collectLatest(MentionsFlowCollector(helper))
    }
}
