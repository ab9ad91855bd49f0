/*
 * Holds a paged list in a state flow that subclasses fill via the request methods, guarded by
 * shared in-progress and more-pages flags.
 */
package com.dramebex.hole19.domain.pagination

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull

abstract class PaginationManager<T> {

    protected var isRequestInProgress = false

    protected val _items = MutableStateFlow<List<T>?>(null)
    /**
     * Null is filtered, so collectors receive nothing before the first list is set.
     */
    val items: Flow<List<T>> = _items.asStateFlow().filterNotNull()

    val currentList: List<T>
        get() = _items.value ?: listOf()

    open val batchSize = 20

    protected var hasMorePages = true

    fun update(newList: List<T>) {
        _items.value = newList
    }

    abstract suspend fun requestFirstPage()
    abstract suspend fun requestNextPage(): Boolean
    abstract suspend fun refresh()
}
