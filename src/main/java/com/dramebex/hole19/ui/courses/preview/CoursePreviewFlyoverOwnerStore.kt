/*
 * Casts the producer's result to ViewModelStoreOwner; any other type throws ClassCastException,
 * though a Fragment passes.
 */
package com.dramebex.hole19.ui.courses.preview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal fun Fragment.ownerStoreOwner(ownerProducer: () -> Any): ViewModelStoreOwner =
    ownerProducer() as ViewModelStoreOwner
