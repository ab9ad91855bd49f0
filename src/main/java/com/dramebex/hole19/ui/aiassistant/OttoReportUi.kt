/*
 * Holds the assistant report text in display-ready form: a conclusion, recommendations and
 * per-area sections.
 */
package com.dramebex.hole19.ui.aiassistant

data class OttoReportUi(
    val conclusion: String,
    val recommendations: List<String>,
    val gameAreasSection: List<GameAreasSection>,
) {
    data class GameAreasSection(
        val type: SectionType,
        val description: String,
    )
}
