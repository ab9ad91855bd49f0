/*
 * Drives URL-based paging over PaginatedResponseV3 responses: the first page comes from
 * fetchInitialPage, and later pages and refreshes from URLs the last response returned. Every
 * fetch runs through request, which skips overlapping calls and stores the next and refresh URLs.
 */
package com.dramebex.hole19.domain.pagination

import com.dramebex.hole19.data.network.models.response.PaginatedResponseV3
import kotlinx.coroutines.flow.update

abstract class PaginationManagerV3<P : PaginatedResponseV3, T> : PaginationManager<T>() {

    /**
     * Null when the last response gave no next page; requestNextPage then returns false without
     * fetching.
     */
    private var nextUrl: String? = null
    private var refreshUrl: String? = null

    abstract fun mapResponseToItems(response: P): List<T>

    abstract suspend fun fetchPage(url: String): P
    abstract suspend fun fetchInitialPage(): P

    override suspend fun refresh() {
        hasMorePages = true
        if (refreshUrl == null) {
            requestFirstPage()
        } else {
            request {
                val response = fetchPage(refreshUrl!!)
                // Refresh replaces the whole list rather than appending to it.
                _items.update { mapResponseToItems(response) }
                response
            }
        }
    }

    override suspend fun requestFirstPage() {
        request {
            val response = fetchInitialPage()
            _items.update { mapResponseToItems(response) }
            response
        }
    }

    override suspend fun requestNextPage(): Boolean {
        if (nextUrl == null) return false

        request {
            val response = fetchPage(nextUrl!!)
            // Appends to the current items, treating a null list as empty.
            _items.update { (it ?: emptyList()) + mapResponseToItems(response) }
            response
        }

        return true
    }

    private suspend fun request(block: suspend () -> P) {
        if (isRequestInProgress || !hasMorePages) return

        isRequestInProgress = true

        try {
            val response = block()
            nextUrl = response.pagination.nextUrl
            refreshUrl = response.pagination.refreshUrl
            hasMorePages = nextUrl != null
        } finally {
            isRequestInProgress = false
        }
    }
}
