/*
 * Maps a thrown error to a coarse category after unwrapping an H19Exception's cause by one level.
 * IO interruptions become TIMEOUT, unknown hosts become NO_INTERNET, Retrofit HTTP errors are
 * sorted by status code, and anything else becomes OTHER.
 */
package com.dramebex.hole19.data.network.errors

import com.dramebex.hole19.domain.exceptions.H19Exception

import hole19.sharedLegacy.utils.HttpStatus

import java.io.InterruptedIOException
import java.net.UnknownHostException

import retrofit2.HttpException

@Deprecated(level = DeprecationLevel.WARNING, message = "")
// TODO make this a sealed class
enum class RequestErrorType {
	NO_INTERNET,
	TIMEOUT,
	UNKNOWN_HOST,
	OTHER,
	BAD_REQUEST,
	UNAUTHORIZED,
	FORBIDDEN,
	;

	companion object {
		@JvmStatic
		fun getInstanceOf(throwable: Throwable): RequestErrorType {
			var error = throwable
			// Only one level is unwrapped, so a cause that is itself an H19Exception is classified
			// as it stands.
			if (error is H19Exception && error.cause != null) error = error.cause!!

			if (error is InterruptedIOException) return TIMEOUT
			// This maps unknown hosts to NO_INTERNET, so UNKNOWN_HOST is never returned by this
			// method.
			if (error is UnknownHostException) return NO_INTERNET
			if (error is HttpException) {
				val errorResponse = error.response()
				if (errorResponse == null) return OTHER
				else {
					return when (HttpStatus.valueOf(errorResponse.raw().code)) {
						HttpStatus.NO_INTERNET -> NO_INTERNET
						HttpStatus.UNAUTHORIZED -> UNAUTHORIZED
						HttpStatus.BAD_REQUEST -> BAD_REQUEST
						HttpStatus.FORBIDDEN -> FORBIDDEN
						else -> OTHER
					}
				}
			}
			return OTHER
		}
	}
}
