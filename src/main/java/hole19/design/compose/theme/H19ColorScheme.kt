package hole19.design.compose.theme;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ReadOnlyComposable;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import kotlin.jvm.JvmName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This is a static local, so providing a new scheme recomposes everything under the provider, not
 * only the readers.
 */
public final class H19ColorSchemeKt {
    // The default factory fails, so a color scheme must be provided by the theme
    @NotNull
    public static final ProvidableCompositionLocal<H19ColorScheme> LocalH19Colors =
            new StaticProvidableCompositionLocal<H19ColorScheme>(() -> LocalH19Colors$lambda$0(), 0);

    @NotNull
    public static final ProvidableCompositionLocal<H19ColorScheme> getLocalH19Colors() {
        return LocalH19Colors;
    }

    /**
     * Reads the nearest provided scheme. It is read-only and adds no group, so calling it
     * repeatedly in one composition, as H19Switch does, stays cheap.
     */
    @Composable
    @ReadOnlyComposable
    @JvmName(name = "getColors")
    @NotNull
    public static final H19ColorScheme getColors(@Nullable Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(273261734, i, -1, "hole19.design.compose.theme.<get-colors> (H19ColorScheme.kt:128)");
        }
        // Outside any H19Theme, this read reaches the failing default factory and throws
        // IllegalStateException.
        H19ColorScheme h19ColorScheme = composer.consume(LocalH19Colors);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return h19ColorScheme;
    }

    public static final H19ColorScheme LocalH19Colors$lambda$0() {
        throw new IllegalStateException("No LocalH19Colors provided. Did you forget to wrap in H19Theme?");
    }
}
