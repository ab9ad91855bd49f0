/*
 * Parses ISO-8601 date-time text that carries an offset into an OffsetDateTime.
 */
package hole19.core.utils;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Java8DateUtils {

    @NotNull
    public static final Java8DateUtils INSTANCE = new Java8DateUtils();

    public Java8DateUtils() {
    }

    @Nullable
    public static OffsetDateTime toIso(@Nullable String $this$toIso) {
        // Null input gives null, but malformed text or text without an offset makes parse throw
        // DateTimeParseException.
        return $this$toIso != null ? OffsetDateTime.parse($this$toIso, DateTimeFormatter.ISO_DATE_TIME) : null;
    }
}
