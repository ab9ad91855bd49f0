/*
 * Parses editable text into a Float, returning null for text that isn't a number.
 */
package hole19.core.extensions;

import kotlin.text.StringsKt;

public final class EditableExtensionsKt {
    
    @org.jetbrains.annotations.Nullable
    public static final java.lang.Float toFloatOrNull(@org.jetbrains.annotations.Nullable
    android.text.Editable $this$toFloatOrNull) {
        // A null Editable becomes the string "null", which also parses to null.
        return StringsKt.toFloatOrNull(String.valueOf($this$toFloatOrNull));
    }
}
