package com.dramebex.hole19.domain.pagination.v2

import com.dramebex.hole19.domain.pagination.PaginationManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

abstract class PaginationManagerV2<C, P : Pagination<C>, T>: PaginationManager<T>() {

    private var nextCursor: C? = null

    override suspend fun refresh() {
        hasMorePages = true
        request {
            nextCursor = null
            fetchPage(null).apply {
                _items.update {
                    mapDomainToUiItems(this)
                }
            }
        }
    }

    protected abstract suspend fun fetchPage(cursor: C?): P
    protected abstract fun mapDomainToUiItems(page: P): List<T>

    private suspend fun request(block: suspend () -> P) {
        // Once a page arrives with no next cursor, requestFirstPage also returns here
        // without fetching.
        if (isRequestInProgress || hasMorePages.not()) {
            // this means that there is a request in progress already
            // or there's no more pages to load
            return
        }

        isRequestInProgress = true
        // cancellation is propagated, any other failure is captured and rethrown below
        val requestResult = try {
            Result.success(block())
        } catch (e: CancellationException) {
            isRequestInProgress = false
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Cleared before getOrThrow rethrows, so a failed fetch leaves the cursor and hasMorePages
        // unchanged and does not block later requests.
        if (requestResult.exceptionOrNull() != null) {
            isRequestInProgress = false
        }
        val page = requestResult.getOrThrow()
        nextCursor = page.nextCursor
        // A null cursor from the page marks the last page.
        hasMorePages = nextCursor != null
        isRequestInProgress = false
    }

    override suspend fun requestFirstPage() {
        request {
            fetchPage(nextCursor).apply {
                _items.update {
                    mapDomainToUiItems(this)
                }
            }
        }
    }

    override suspend fun requestNextPage(): Boolean {
        val cursor = nextCursor?.let {
            // save field value in a local variable
            it
        } ?: run {
            // we have no more pages to load. The user has browsed all
            return false
        }

        request {
            fetchPage(cursor).apply {
                _items.update {
                    val currentList = it ?: listOf()
                    currentList + mapDomainToUiItems(this)
                }
            }
        }

        // True only means a cursor existed; the fetch may have been skipped because another
        // request was running.
        return true
    }
}
