/*
 * Returns the fragment itself as the default ViewModel store owner.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.fragment.app.Fragment

internal fun Fragment.viewModelsDefaultOwner(): Fragment = this
