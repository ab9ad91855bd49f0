package com.dramebex.hole19.common.location

/**
 * Told which country was picked in the country picker.
 */
interface CountryPickerListener {
    fun onCountrySelected(country: Country)
}
