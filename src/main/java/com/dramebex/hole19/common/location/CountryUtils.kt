/*
 * Provides helpers keyed by ISO 2 country codes. They cover a fixed set of countries that have
 * regions, an Australia check, a localized name read from a string resource named after the code,
 * and a country's regions read from the bundled regions raw file.
 */
package com.dramebex.hole19.common.location

import android.content.Context
import com.dramebex.hole19.R
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.common.util.StringUtils
import hole19.sharedLegacy.logging.Log
import java.io.IOException
import java.util.ArrayList
import java.util.Locale

object CountryUtils {

    val COUNTRIES_WITH_REGIONS = listOf("CA", "US", "GB")

    fun containsRegions(countryCode: String): Boolean {
        // The code is uppercased first, so "us" matches. isAustralia compares exactly, so "au"
        // does not match there.
        return COUNTRIES_WITH_REGIONS.contains(countryCode.uppercase(Locale.getDefault()))
    }

    fun isAustralia(countryCode: String): Boolean {
        return countryCode == "AU"
    }

    fun getLocalizedCountryName(context: Context, countryCode: String): String? {
        // For code "PT" the resource looked up is named country_PT.
        return StringUtils.getStringResourceByName(context, "country_$countryCode")
    }

    fun getRegionsFor(country: Country): List<Region> {
        val regions: MutableList<Region> = ArrayList()
        val isoCode = country.iso2Code
        try {
            // The whole file is scanned on each call, and matching regions keep their file order.
            // If an IOException occurs, the regions collected so far are returned, which may be an
            // empty list.
            H19Application.instance.resources.openRawResource(R.raw.regions).use { file ->
                // Each line is "<iso2Code>;<region>"
                file.bufferedReader().forEachLine { line ->
                    val split = line.split(";".toRegex()).toTypedArray()
                    if (split[0].equals(isoCode, ignoreCase = true)) {
                        val region = split[1]
                        regions.add(Region(region))
                    }
                }
            }
        } catch (e: IOException) {
            Log.e("Unable to read regions from file", e)
        }
        return regions
    }
}
