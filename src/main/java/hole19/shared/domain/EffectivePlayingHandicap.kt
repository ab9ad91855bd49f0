package hole19.shared.domain

/**
 * Resolves effective playing handicap based on calculation settings.
 *
 * @param base Base handicap
 * @param handicap Handicap override (applied when enabled, ignored when disabled)
 * @param overrideHandicap Absolute override (applied when enabled, ignored when disabled)
 * @param enabled Whether handicap calculation is enabled
 * @return Effective playing handicap
 */
fun resolveEffectivePlayingHandicap(
    base: Int,
    handicap: Int?,
    overrideHandicap: Int? = null,
    enabled: Boolean
): Int {
    // When disabled, overrides are ignored and the base value is used
    if (!enabled) return base
    
    // When enabled, override takes precedence over handicap value
    if (overrideHandicap != null) return overrideHandicap
    // The handicap value applies only when no absolute override is given. The base value is used
    // when both are null.
    if (handicap != null) return handicap
    return base
}
