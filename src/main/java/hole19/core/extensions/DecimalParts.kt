/*
 * Holds a number already split into its integer text and decimal suffix text.
 */
package hole19.core.extensions

data class DecimalParts(val integer: String, val decimalSuffix: String)
