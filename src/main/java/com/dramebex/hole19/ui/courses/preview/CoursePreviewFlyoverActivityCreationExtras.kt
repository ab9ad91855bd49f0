/*
 * Supplies view model creation extras for the host activity's scope: the producer's extras, or the
 * activity's defaults when no producer is given.
 */
package com.dramebex.hole19.ui.courses.preview

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal fun Fragment.activityCreationExtras(
    extrasProducer: (() -> CreationExtras)?
): CreationExtras =
    extrasProducer?.invoke() ?: requireActivity().defaultViewModelCreationExtras
