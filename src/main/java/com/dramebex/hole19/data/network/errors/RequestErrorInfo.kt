package com.dramebex.hole19.data.network.errors

/**
 * Parse an error thrown by an API call to output some useful information
 */
class RequestErrorInfo(error: Throwable) {

	/**
	 * Classified once at construction; the throwable itself is not kept.
	 */
	val type: RequestErrorType = RequestErrorType.getInstanceOf(error)
}
