/*
 * Callback that receives a picker item's position and its non-null string when it is clicked.
 */
package hole19.ui.widgets.volatilepicker;

import org.jetbrains.annotations.NotNull;

public interface OnPickerItemClickListener {
    void onItemClick(int position, @NotNull String item);
}
