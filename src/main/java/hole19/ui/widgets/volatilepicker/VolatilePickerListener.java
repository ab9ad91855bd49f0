/*
 * Callback for a volatile picker that reports expand, collapse and cancel, one selected
 * PickerItem, or a pair of two non-null PickerItems.
 */
package hole19.ui.widgets.volatilepicker;

import org.jetbrains.annotations.NotNull;

public interface VolatilePickerListener {
    void onPickerExpand();
    void onPickerCollapse();
    void onPickerItemSelected(@NotNull PickerItem item);
    void onPickerPairSelected(@NotNull PickerItem pair1, @NotNull PickerItem pair2);
    void onCancel();
}
