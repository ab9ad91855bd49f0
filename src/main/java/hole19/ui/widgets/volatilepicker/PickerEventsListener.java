/*
 * Callback for five no-argument picker events: show, hide, expand, collapse and dismiss.
 */
package hole19.ui.widgets.volatilepicker;

public interface PickerEventsListener {
    void onShow();
    void onHide();
    void onExpand();
    void onCollapse();
    void onDismiss();
}
