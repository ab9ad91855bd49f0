/*
 * Cursor-based paging over PaginationManager: subclasses fetch a page for a cursor and map it to
 * items, and each response stores the next cursor. Refresh and first-page loads replace the items
 * flow, while next-page loads append to it. All loads pass one guard that shares
 * isRequestInProgress and hasMorePages.
 */
package com.dramebex.hole19.domain.pagination

import com.dramebex.hole19.data.network.models.response.PaginatedResponse
import kotlinx.coroutines.flow.update

abstract class PaginationManagerV2<P : PaginatedResponse, T : Any> : PaginationManager<T>() {
    /**
     * Null before any load and after the last page, so requestNextPage returns false without
     * fetching.
     */
    private var nextCursor: Long? = null

    abstract suspend fun fetchPage(cursor: Long?): P
    abstract fun mapResponseToItems(paginatedResponse: P): List<T>

    override suspend fun refresh() {
        hasMorePages = true
        request {
            nextCursor = null
            fetchPage(cursor = nextCursor).also { response ->
                _items.update { mapResponseToItems(response) }
            }
        }
    }

    override suspend fun requestFirstPage() = request {
        fetchPage(cursor = nextCursor).also { response ->
            _items.update { mapResponseToItems(response) }
        }
    }

    override suspend fun requestNextPage(): Boolean {
        if (nextCursor == null) return false

        request {
            fetchPage(cursor = nextCursor).also { response ->
                _items.update { items -> items.orEmpty() + mapResponseToItems(response) }
            }
        }
        return true
    }

    // Skipped while another request runs or when no pages remain; the response's cursor drives further paging.
    private suspend fun request(request: suspend () -> P) {
        if (isRequestInProgress || !hasMorePages) return
        isRequestInProgress = true

        try {
            val response = request()
            // A cursor of 40 makes the next page fetch with 40, and a null cursor ends paging.
            nextCursor = response.pagination.nextCursor
            hasMorePages = nextCursor != null
        } finally {
            isRequestInProgress = false
        }
    }
}
