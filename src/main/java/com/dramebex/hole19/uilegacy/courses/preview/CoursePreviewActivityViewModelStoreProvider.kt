/*
 * Supplies the activity's ViewModelStore as a function object, reading it from the activity each
 * time.
 */
package com.dramebex.hole19.uilegacy.courses.preview

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CoursePreviewActivityViewModelStoreProvider(
  private val activity: ComponentActivity
) : () -> ViewModelStore {
  override fun invoke() = activity.viewModelStore
}
