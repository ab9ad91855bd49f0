/*
 * Callback for a sticky picker: a pair selection passes two non-null PickerItems, and six
 * no-argument methods report expand, hide, show, cancel, delete and save.
 */
package hole19.ui.widgets.volatilepicker;

import org.jetbrains.annotations.NotNull;

public interface StickyPickerListener {
    void onPickerPairSelected(@NotNull PickerItem pair, @NotNull PickerItem single);
    void onPickerExpand();
    void onPickerHide();
    void onPickerShow();
    void onCancel();
    void onDelete();
    void onPickerSaveClicked();
}
