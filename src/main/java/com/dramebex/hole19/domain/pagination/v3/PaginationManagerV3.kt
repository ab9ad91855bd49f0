package com.dramebex.hole19.domain.pagination.v3

import com.dramebex.hole19.domain.pagination.PaginationManager
import kotlinx.coroutines.flow.update

abstract class PaginationManagerV3<P : PaginationV3, T> : PaginationManager<T>() {
    private var nextUrl: String? = null
    private var refreshUrl: String? = null

    override suspend fun refresh() {
        // A refresh runs even when every page has already been loaded.
        hasMorePages = true

        // With no refresh url yet, refresh loads the first page instead.
        if (refreshUrl == null) {
            requestFirstPage()
        } else {
            request {
                val page: P = fetchPage(refreshUrl!!)

                // Refresh replaces the whole list with this page's items.
                _items.update { mapResponseToItems(page) }

                page
            }
        }
    }

    // Runs one page request unless another is in progress or there are no more pages,
    // then stores the next and refresh urls from the returned page.
    private suspend fun request(block: suspend () -> P) {
        if (isRequestInProgress || !hasMorePages) return

        isRequestInProgress = true

        try {
            val page = block()

            nextUrl = page.nextUrl
            refreshUrl = page.refreshUrl

            hasMorePages = nextUrl != null
        } finally {
            isRequestInProgress = false
        }
    }

    override suspend fun requestFirstPage() {
        request {
            val page: P = fetchInitialPage()

            _items.update { mapResponseToItems(page) }

            page
        }
    }

    override suspend fun requestNextPage(): Boolean {
        if (nextUrl == null) return false

        request {
            val page: P = fetchPage(nextUrl!!)

            // Appends to the loaded items, treating a null list as empty.
            _items.update { (it ?: listOf()) + mapResponseToItems(page) }

            page
        }

        // True only means a next url existed; request may have skipped it while another request
        // ran.
        return true
    }

    abstract suspend fun fetchInitialPage(): P

    abstract suspend fun fetchPage(url: String): P

    abstract fun mapResponseToItems(page: P): List<T>
}
