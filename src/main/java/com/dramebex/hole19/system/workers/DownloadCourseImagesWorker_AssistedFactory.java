/*
 * Declares the factory type that builds a DownloadCourseImagesWorker from the Context and
 * WorkerParameters that are supplied when the worker runs.
 */
package com.dramebex.hole19.system.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface DownloadCourseImagesWorker_AssistedFactory extends WorkerAssistedFactory<DownloadCourseImagesWorker> {
}
