/*
 * Returns this fragment itself as the owner for view model lookups.
 */
package com.dramebex.hole19.ui.playgolf

import androidx.fragment.app.Fragment

private fun PlayGolfFragment.viewModelOwnerOf(): Fragment = this
