package com.dramebex.hole19.domain.pagination.v2

/**
 * Represents a cursor for request of paginated data
 */
interface Pagination<C> {
	/**
	 * May be null; check it before requesting a further page.
	 */
	val nextCursor: C?
}
