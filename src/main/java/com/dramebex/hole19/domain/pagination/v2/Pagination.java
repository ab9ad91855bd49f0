package com.dramebex.hole19.domain.pagination.v2;

import org.jetbrains.annotations.Nullable;

/**
 * Represents a cursor for request of paginated data
 */
public interface Pagination<C> {
	/**
	 * May be null; check it before requesting a further page.
	 */
	@Nullable C getNextCursor();
}
