/*
 * Fetches the elevation map for the course in the params, using the fetcher held by the download
 * use case; any failure is only logged, so the caller carries on.
 */
package com.dramebex.hole19.domain.courses.usecases.download

import hole19.sharedLegacy.logging.Log

import java.util.concurrent.CancellationException

internal suspend fun downloadElevationMap(downloadCourseUseCase: DownloadCourseUseCase, params: DownloadCourseUseCase.Params) {
	try {
		downloadCourseUseCase.fetchElevationMapUseCase.invoke(params.coursePublicId)
	} catch (e: CancellationException) {
		throw e
	} catch (e: Throwable) {
		Log.e("Failed to download elevation map: $e")
	}
}
