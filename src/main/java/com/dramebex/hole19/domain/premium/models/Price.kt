/*
 * Holds a decimal amount with an ISO currency code, shown either as locale-formatted currency or
 * as a raw number string.
 */
package com.dramebex.hole19.domain.premium.models

import android.os.Parcelable
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
data class Price(
    // Getter is exposed on the JVM as amount()
    @get:JvmName("amount")
    val amount: BigDecimal = BigDecimal.ZERO,
    val currencyCode: String = ""
) : Parcelable {

    fun toHumanReadable(): String {
        val priceFormatter = NumberFormat.getCurrencyInstance(Locale.getDefault())
        // Currency.getInstance throws IllegalArgumentException when currencyCode is not a valid
        // ISO 4217 code.
        priceFormatter.currency = Currency.getInstance(currencyCode)
        return priceFormatter.format(amount)
    }

    /**
     * Uses BigDecimal.toString, so a value such as 1E+3 keeps its exponent form.
     */
    fun value(): String = amount.toString()
}
