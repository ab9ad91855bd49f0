package com.dramebex.hole19.uilegacy.courses.profile.weather

import hole19.sharedLegacy.utils.HashCodeUtils
import hole19.sharedLegacy.utils.UnitConversionUtils

/**
 * Value class representing a temperature
 */
class Temperature private constructor(
    /**
     * The value of the temperature
     */
    val value: Float,

    /**
     * The TemperatureUnit this value represents
     *
     * @see value
     */
    val unit: TemperatureUnit
) {
    companion object {
        /**
         * Creates a temperature object from a Celsius value, converted to the given unit
         *
         * @param value Celsius value to instance this temperature object with
         * @param unit unit that the resulting temperature is expressed in
         *
         * @see TemperatureUnit
         */
        fun instanceOf(value: Float, unit: TemperatureUnit): Temperature {
            // The input is always Celsius. Only the Fahrenheit branch converts it, so the stored
            // value is already in the unit. A new TemperatureUnit entry will not compile until it
            // gets a branch here.
            return when (unit) {
                TemperatureUnit.FAHRENHEIT -> Temperature(UnitConversionUtils.celsiusToFahrenheits(value), unit)
                TemperatureUnit.CELSIUS -> Temperature(value, unit)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Temperature) return false

        // Compares the stored number and the unit, so a Celsius and a Fahrenheit instance are
        // never equal, even for the same reading.
        return value == other.value && unit == other.unit
    }

    /**
     * Hashes the same two fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = 23
        result = HashCodeUtils.hash(result, value.hashCode())
        result = HashCodeUtils.hash(result, unit.hashCode())
        return result
    }

    override fun toString(): String {
        return StringBuilder().apply {
            append(value)
            append(" ${'\u00ba'}")
            append(unit.representation)
        }.toString()
    }
}
