package com.dramebex.hole19.common.app.internals

import io.reactivex.Observable

/**
 * Paging of a cursor-paginated list: each loaded page gives the observable of the page after it.
 */
object Pager {

    interface PagingFunction<T> {
        /**
         * The next page after [response]; an observable that never emits when there is none.
         */
        fun apply(response: T): Observable<T>
    }
}
