/*
 * Two shared integer limits for preemptive prompts, used as named constants.
 */
package com.dramebex.hole19.common.util.premium;

public final class PreemptivePromptDelegateKt {
    public static final int MAX_PREEMPTIVE_PROMPT_SHOWN_YEARLY_COUNT = 2;
    public static final int REACTIVATION_PREEMPTIVE_PROMPT_MIN_TIME_BETWEEN = 3;
}
