package com.dramebex.hole19.ui.courses.preview

import kotlin.Pair

// Pairs the two hazard flags so they can be handled as one value
internal fun Boolean.toHazardFlagsPair(second: Boolean): Pair<Boolean, Boolean> = Pair(this, second)
