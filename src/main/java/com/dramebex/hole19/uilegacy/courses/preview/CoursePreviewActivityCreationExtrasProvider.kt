/*
 * Supplies ViewModel creation extras as a function object: the producer's result when a producer
 * was given, otherwise the activity's default extras.
 */
package com.dramebex.hole19.uilegacy.courses.preview

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CoursePreviewActivityCreationExtrasProvider(
  private val extrasProducer: (() -> CreationExtras)?,
  private val activity: ComponentActivity
) : () -> CreationExtras {
  override fun invoke(): CreationExtras =
    extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
