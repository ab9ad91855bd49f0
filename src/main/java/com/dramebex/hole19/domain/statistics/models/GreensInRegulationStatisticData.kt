/*
 * Subclass of sealed OverallStatisticData; a null value displays as a dash.
 */
package com.dramebex.hole19.domain.statistics.models

class GreensInRegulationStatisticData(value: String? = null) : OverallStatisticData(value)
