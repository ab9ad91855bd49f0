package com.dramebex.hole19.domain.pagination.v3

/**
 * Represents a next url for request of paginated data
 */
interface PaginationV3 {

	/**
	 * Next subsequent url for paginated list
	 */
	val nextUrl: String?

	/**
	 * Url that can request first list of a paginated list
	 */
	val refreshUrl: String?
}
