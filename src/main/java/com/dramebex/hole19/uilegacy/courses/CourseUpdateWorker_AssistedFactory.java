/*
 * Declares the assisted factory that Hilt's worker support uses to build CourseUpdateWorker
 * instances.
 */
package com.dramebex.hole19.uilegacy.courses;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface CourseUpdateWorker_AssistedFactory extends WorkerAssistedFactory<CourseUpdateWorker> {
}
