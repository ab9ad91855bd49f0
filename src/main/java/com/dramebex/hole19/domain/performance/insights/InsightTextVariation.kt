package com.dramebex.hole19.domain.performance.insights

/**
 * Which of the three wordings of an insight's text is shown.
 */
enum class InsightTextVariation {
    V1,
    V2,
    V3;

    companion object {
        fun random(): InsightTextVariation = entries.random()
    }
}
