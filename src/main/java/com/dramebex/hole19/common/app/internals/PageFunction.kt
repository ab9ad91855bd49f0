/*
 * Paging step for Pager. While the current page has a next cursor, execute fetches the following
 * page. Otherwise it returns an observable that never emits, so no further page is requested.
 */
package com.dramebex.hole19.common.app.internals

import com.dramebex.hole19.data.network.models.response.PaginatedResponse
import com.dramebex.hole19.data.network.models.response.social.Pagination
import io.reactivex.Observable

abstract class PageFunction<T: PaginatedResponse>: Pager.PagingFunction<T> {
    override fun apply(response: T): Observable<T> {
        val pagination = response.pagination
        return if (pagination.nextCursor != null) {
            execute(pagination)
        } else {
            Observable.never()
        }
    }

    abstract fun execute(pagination: Pagination): Observable<T>
}
