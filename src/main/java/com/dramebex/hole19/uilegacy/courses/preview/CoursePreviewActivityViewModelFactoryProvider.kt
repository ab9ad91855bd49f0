/*
 * Supplies the activity's default ViewModel factory as a function object, reading it from the
 * activity on each invocation.
 */
package com.dramebex.hole19.uilegacy.courses.preview

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CoursePreviewActivityViewModelFactoryProvider(
  private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory =
    activity.defaultViewModelProviderFactory
}
