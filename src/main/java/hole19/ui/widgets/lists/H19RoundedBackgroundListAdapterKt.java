/*
 * Holds one non-null string constant whose name marks it as a payload key for background changes.
 */
package hole19.ui.widgets.lists;

import org.jetbrains.annotations.NotNull;

public final class H19RoundedBackgroundListAdapterKt {
    @NotNull
    public static final String BACKGROUND_SHOULD_CHANGE_PAYLOAD = "BackgroundShouldChange";
}
