package hole19.location.models

/**
 * A GPS reading's accuracy radius in meters and its grade. Zero or less means no reading yet.
 */
data class GpsAccuracy(val accuracy: Float) {

    enum class Accuracy {
        N_A,
        BAD,
        FAIR,
        GOOD
    }

    val tag: Accuracy
        get() = when {
            accuracy <= 0f -> Accuracy.N_A
            accuracy <= GOOD_MAX_METERS -> Accuracy.GOOD
            accuracy <= FAIR_MAX_METERS -> Accuracy.FAIR
            else -> Accuracy.BAD
        }

    private companion object {
        const val GOOD_MAX_METERS = 10f
        const val FAIR_MAX_METERS = 15f
    }
}
