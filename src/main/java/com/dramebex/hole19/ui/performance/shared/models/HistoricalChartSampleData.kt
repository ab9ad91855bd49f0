package com.dramebex.hole19.ui.performance.shared.models

import com.dramebex.hole19.domain.performance.models.HistoricalDataPoint
import com.dramebex.hole19.domain.performance.models.HistoricalDataPointDetail
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.random.Random

object HistoricalChartSampleData {

    // ── Converter ────────────────────────────────────────────────────────
    /**
     * creates HistoricalDataPoint instances.
     */
    private fun createPoints(
        values: List<Float>,
        dateProvider: (Int) -> LocalDate,
        labelProvider: (LocalDate, Float) -> String,
        clubName: String,
        totalHoles: Int,
        par: Int,
    ): List<HistoricalDataPoint> = values.mapIndexed { i, value ->
        val date = dateProvider(i)
        val label = labelProvider(date, value)
        HistoricalDataPoint(
            value = value,
            label = label,
            detail = HistoricalDataPointDetail.Round(
                value,
                clubName,
                date,
                DEFAULT_TOTAL,
                DEFAULT_TOTAL_POSSIBLE,
                totalHoles,
                par,
            ),
            year = date.year,
        )
    }

    // Totals shared by every sample round detail.
    const val DEFAULT_TOTAL = 10

    const val DEFAULT_TOTAL_POSSIBLE = 14

    /**
     * The pattern has no year, so points a year apart share a label; the year is kept separately
     * on each point.
     */
    private val SampleDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM")

    /**
     * Creates sample data from an explicit list of values (oldest-first).
     * Each value is spaced one week apart starting from today minus (size-1) weeks.
     */
    fun fromValues(values: List<Float>): List<HistoricalDataPoint> {
        // Coercing to zero keeps an empty list from shifting the base a week forward; with three
        // values, points fall two weeks ago, one week ago and today.
        val baseDate = LocalDate.now().minusWeeks((values.size - 1).coerceAtLeast(0).toLong())
        return createPoints(
            values = values,
            dateProvider = { i -> baseDate.plusWeeks(i.toLong()) },
            labelProvider = { date, _ -> date.format(SampleDateFormatter) },
            clubName = "My Golf Club",
            totalHoles = 18,
            par = 72,
        )
    }

    // ── Fixed sample data (deterministic) ──────────────────────────────────

    private val FixedPreviewValues = listOf(
        66.0f, 0.0f, 100.0f, 50.0f, 75.0f, 25.0f, 0.0f, 0.0f, 100.0f, 100.0f, 0.0f,
    )

    private val FixedPreviewDate = LocalDate.of(2026, 3, 9)

    /**
     * Deterministic dataset for previews and documentation.
     * Every point is pinned to the same fixed date and labelled with its value,
     * so the output is stable across preview refreshes.
     */
    fun fixed(): List<HistoricalDataPoint> {
        // Every point shares one date, so date labels would all match; labels come from the value
        // instead, and 66.0 becomes "L_66".
        val fixedDate = FixedPreviewDate
        return createPoints(
            values = FixedPreviewValues,
            dateProvider = { fixedDate },
            labelProvider = { _, value -> "L_${value.toInt()}" },
            clubName = "Oporto Golf Club",
            totalHoles = 9,
            par = 70,
        )
    }

    /**
     * Seeded random values between [min] and [max], spaced one week apart and ending today.
     */
    fun generate(
        min: Float = 0f,
        max: Float = 100f,
        count: Int = 100,
    ): List<HistoricalDataPoint> {
        // A fixed seed makes the values repeat on every call; only the dates move with today.
        val rng = Random(42)
        // nextFloat is in [0, 1), so values lie in [min, max); with min 0, max 100 and 0.25 drawn,
        // the value is 25.
        val values = List(count) { min + rng.nextFloat() * (max - min) }
        val baseDate = LocalDate.now().minusWeeks((values.size - 1).coerceAtLeast(0).toLong())
        return createPoints(
            values = values,
            dateProvider = { baseDate.plusWeeks(it.toLong()) },
            labelProvider = { date, _ -> date.format(SampleDateFormatter) },
            clubName = "My Golf Club (18)",
            totalHoles = 9,
            par = 70,
        )
    }
}
