package com.dramebex.hole19.domain.pagination.v3;

import org.jetbrains.annotations.Nullable;

/**
 * Represents a next url for request of paginated data
 */
public interface PaginationV3 {

	/**
	 * Next subsequent url for paginated list
	 */
	@Nullable String getNextUrl();

	/**
	 * Url that can request first list of a paginated list
	 */
	@Nullable String getRefreshUrl();
}
