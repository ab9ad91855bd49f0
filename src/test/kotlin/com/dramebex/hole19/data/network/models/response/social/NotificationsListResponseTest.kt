/*
 * Checks that Gson-parsing a notifications list with no paging field still yields a pagination
 * object whose nextCursor is null.
 */
package com.dramebex.hole19.data.network.models.response.social

import com.google.gson.Gson
import org.junit.Assert.assertNull
import org.junit.Test

class NotificationsListResponseTest {

    @Test
    fun aResponseWithoutPagingGivesAnEmptyPagination() {
        val response = Gson().fromJson("""{"data":[]}""", NotificationsListResponse::class.java)

        assertNull(response.pagination.nextCursor)
    }
}
