/*
 * Shares one ISO offset date-time formatter; parsing text that has no zone offset with it throws
 * DateTimeParseException.
 */
package com.dramebex.hole19.ui.rounds.setup.schedule;

import java.time.format.DateTimeFormatter;

public final class RoundStartsSettingsKt {
    public static final DateTimeFormatter formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
}
