package hole19.ui.widgets.volatilepicker

/** What a picker row stands for: a club, a lie or a number of putts. */
enum class ItemType {
    CLUBS,
    LIES,
    PUTTS,
}

/**
 * One row of a picker list: the [id] of what it stands for, the [text] shown and its [type]. The
 * selection is kept on the item itself, so it is outside equality.
 */
data class PickerItem(
    val id: Int = 0,
    val text: String = "",
    val type: ItemType? = null,
) {
    var isSelected: Boolean = false
}
