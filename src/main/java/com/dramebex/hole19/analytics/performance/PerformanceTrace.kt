package com.dramebex.hole19.analytics.performance

/**
 * A Firebase Performance trace. Each trace represents a named unit of work we want to measure.
 * Add new traces as additional subclasses of [PerformanceTrace].
 */
sealed interface PerformanceTrace {
    /** Firebase trace name. */
    val name: String

    /** Optional attributes attached to this trace. */
    val attributes: List<TraceAttribute> get() = emptyList()

    // --- App lifecycle ---
    data object AppSdkInit : PerformanceTrace {
        // Names are the key FirebasePerfTracer uses to pair start and stop, so each subclass needs
        // a distinct name.
        override val name = "app_sdk_init"
    }

    data object AppGreenDbInit : PerformanceTrace {
        override val name = "app_greendb_init"
    }

    data object AppRemoteConfigInit : PerformanceTrace {
        override val name = "app_remoteconfig_init"
    }

    data object AppMobileAdsInit : PerformanceTrace {
        override val name = "app_mobileads_init"
    }

    data object AppKochavaInit : PerformanceTrace {
        override val name = "app_kochava_init"
    }

    data object AppPlacesInit : PerformanceTrace {
        override val name = "app_places_init"
    }

    data object AppAnalyticsInit : PerformanceTrace {
        override val name = "app_analytics_init"
    }

    // --- Round lifecycle ---
    data object RoundStart : PerformanceTrace {
        override val name = "round_start"
    }

    data object RoundSave : PerformanceTrace {
        override val name = "round_save"
    }

    data object RoundDelete : PerformanceTrace {
        override val name = "round_delete"
    }

    // --- Course download ---
    data class CourseDownload(val cached: Boolean) : PerformanceTrace {
        /**
         * Shared by both cached values, so only one course download can be timed at a time.
         */
        override val name = "course_download"
        /**
         * Stored as the string "true" or "false". Whichever instance is passed to stop sets the
         * final value.
         */
        override val attributes = listOf(TraceAttribute("course_cached", cached.toString()))
    }

    // --- Flyover ---
    data object FlyoverReady : PerformanceTrace {
        override val name = "flyover_ready"
    }
}
