package com.dramebex.hole19.common.location

/**
 * Told which region was picked in the region picker.
 */
interface RegionPickerListener {
    fun onRegionSelected(region: Region)
}
