/*
 * Defines the fixed set of row kinds the row detail list shows: primary key, relation, child
 * object header and status. Each row has a key and a nesting depth. Relation and child header rows
 * also carry a path and an expanded flag.
 */
package hole19.realminspector.ui.rowdetail

// --- データモデル ---
/**
 * 1行分の表示内容。
 *
 * - [PrimaryKey]: プライマリキー値の行（depth は常に 0）
 * - [Relation]: リレーションの行
 * - [ChildHeader]: 子オブジェクトのヘッダ
 * - [Status]: ステータス行
 */
sealed interface RowDetailDisplayItem {
    /**
     * Identifies the row. PrimaryKey fixes it to one constant, so any two PrimaryKey rows share a
     * key.
     */
    val key: String
    val depth: Int

    /** プライマリキーの値。key と depth は固定値 */
    data class PrimaryKey(
        val value: String?,
    ) : RowDetailDisplayItem {
        override val key: String = "primary-key"
        override val depth: Int = 0
    }

    data class Relation(
        override val key: String,
        override val depth: Int,
        val path: String,
        val name: String,
        val className: String,
        val isExpanded: Boolean,
    ) : RowDetailDisplayItem

    /** 子オブジェクトのヘッダ（クラス名 + プライマリキー） */
    data class ChildHeader(
        override val key: String,
        override val depth: Int,
        val path: String,
        val className: String,
        val primaryKey: String?,
        val isExpanded: Boolean,
    ) : RowDetailDisplayItem

    /**
     * Holds a title and an optional subtitle instead of a path, so it has no expanded state.
     */
    data class Status(
        override val key: String,
        override val depth: Int,
        val title: String,
        val subtitle: String?,
    ) : RowDetailDisplayItem
}
