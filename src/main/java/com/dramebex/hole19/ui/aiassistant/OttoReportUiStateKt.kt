/*
 * Maps a domain report to its display model, turning absent lists and absent game areas into empty
 * results.
 */
package com.dramebex.hole19.ui.aiassistant

import com.dramebex.hole19.domain.aiassistant.OttoReport

/**
 * A null gameAreas yields an empty list, and each null area is dropped. The remaining areas keep a
 * fixed order: driving, approach, scoring, putting, short game. For example, if only putting and
 * driving are set, the result is two sections, DRIVING then PUTTING.
 */
fun OttoReport.toOttoReportUi(): OttoReportUi = OttoReportUi(
    conclusion = conclusion,
    recommendations = recommendations.orEmpty(),
    gameAreasSection = gameAreas?.let { area ->
        listOfNotNull(
            area.driving?.let { OttoReportUi.GameAreasSection(SectionType.DRIVING, it) },
            area.approach?.let { OttoReportUi.GameAreasSection(SectionType.APPROACH, it) },
            area.scoring?.let { OttoReportUi.GameAreasSection(SectionType.SCORING, it) },
            area.putting?.let { OttoReportUi.GameAreasSection(SectionType.PUTTING, it) },
            area.shortGame?.let { OttoReportUi.GameAreasSection(SectionType.SHORT_GAME, it) }

        )
    }.orEmpty()
)
