package com.dramebex.hole19.domain.social

import com.dramebex.hole19.analytics.SuggestionsContext as AnalyticsSuggestionsContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.dramebex.hole19.AppTestRunner

@RunWith(AppTestRunner::class)
class SuggestionsContextTest {

    @Test
    fun `every place that shows suggestions is tracked under the analytics context of the same name`() {
        // FriendSuggestionsManager tracks a shown list with AnalyticsSuggestionsContext.valueOf(name),
        // which throws for a context the analytics enum lacks (the profile screens' ME, USER_PROFILE).
        val tracked = SuggestionsContext.entries.map { AnalyticsSuggestionsContext.valueOf(it.name).key }
        assertEquals(listOf("feed", "user_search", "me", "user_profile"), tracked)
    }
}
