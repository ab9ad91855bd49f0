/*
 * Contract for sending a text message or a non-fatal throwable to a crash log.
 */
package hole19.sharedLegacy.logging;

import org.jetbrains.annotations.NotNull;

public interface CrashLogger {
   void logMessage(@NotNull String message);

   void logNonFatal(@NotNull Throwable throwable);
}
