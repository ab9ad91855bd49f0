/*
 * Reads the countries raw resource once, on first use, into a map keyed by ISO code, then serves
 * lookups by code, the whole list, or a list sorted by localized name.
 */
package com.dramebex.hole19.common.location

import android.content.Context
import com.dramebex.hole19.R
import hole19.sharedLegacy.logging.Log
import java.io.IOException
import java.text.Normalizer

class CountryListManager(private val context: Context) {

    /**
     * A null code returns null without triggering the load.
     */
    fun findCountryByCode(iso2Code: String?): Country? = iso2Code?.let { countriesByCodeCache[iso2Code] }

    fun getCountries(): List<Country> = countriesByCodeCache.values.toList()

    /**
     * NFD splits an accented letter into its base letter plus a combining mark, so "Åland" starts
     * with "A" and sorts among the A names instead of after Z.
     */
    fun getSortedCountries(): List<Country> = getCountries().toMutableList().sortedWith(Comparator { c1, c2 ->
        Normalizer.normalize(c1.localizedName, Normalizer.Form.NFD).compareTo(Normalizer.normalize(c2.localizedName, Normalizer.Form.NFD))
    })

    private val countriesByCodeCache by lazy { loadCountriesByCode() }

    // Each line of the raw resource has the form "name;iso2Code"
    private fun loadCountriesByCode(): MutableMap<String, Country> {
        val countries = mutableMapOf<String, Country>()
        try {
            context.resources.openRawResource(R.raw.countries).use { openRawResource ->
                openRawResource.bufferedReader().forEachLine {
                    val parts = it.split(";".toRegex()).toTypedArray()
                    val iso2Code = parts[1]
                    val name = parts[0]
                    val localizedName = CountryUtils.getLocalizedCountryName(context, iso2Code)
                    // A repeated code overwrites the earlier line, and localizedName falls back to
                    // name when CountryUtils returns null.
                    countries[iso2Code] = Country(name, localizedName ?: name, iso2Code)
                }
            }
        } catch (e: IOException) {
            // Lines read before the error stay in the returned map.
            Log.e("Unable to read countries from file", e)
        }
        return countries
    }
}
