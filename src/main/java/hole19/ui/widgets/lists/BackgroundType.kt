package hole19.ui.widgets.lists

/** Which corners of its group a list item rounds, from its position among the items. */
enum class BackgroundType {
    SINGLE,
    TOP,
    MIDDLE,
    BOTTOM;

    companion object {
        fun from(position: Int, itemsCount: Int): BackgroundType = when {
            itemsCount == 1 -> SINGLE
            position == 0 -> TOP
            position == itemsCount - 1 -> BOTTOM
            else -> MIDDLE
        }
    }
}
