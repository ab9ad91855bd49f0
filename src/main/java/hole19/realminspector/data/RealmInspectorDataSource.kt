/*
 * Reads a Realm database through the schema-less dynamic API and turns its classes, rows and field
 * values into the inspector's domain models. Every public call switches to one dedicated thread,
 * opens a DynamicRealm from RealmInspector's configuration, reads, and closes it again. Table
 * listing, a chunked stream of table snapshots, single-row detail and relation traversal all share
 * mapRow, which converts each field into a FieldValue. Rows are addressed either by their primary
 * key as a string or by a "#index" key, and findRowObject turns either form back into an object.
 * Unknown classes, bad keys and bad paths raise IllegalStateException through error, check and
 * checkNotNull.
 */
package hole19.realminspector.data

import dagger.hilt.android.scopes.ActivityRetainedScoped
import hole19.realminspector.RealmInspector
import hole19.realminspector.domain.model.FieldValue
import hole19.realminspector.domain.model.InspectorField
import hole19.realminspector.domain.model.InspectorRow
import hole19.realminspector.domain.model.InspectorTable
import hole19.realminspector.domain.model.TableContentSnapshot
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.RealmFieldType
import io.realm.RealmObjectSchema
import io.realm.RealmQuery
import java.io.Closeable
import java.util.Date
import java.util.UUID
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import org.bson.types.ObjectId

/**
 * One instance lives per retained activity scope and owns the Realm thread, so close must be
 * called when that scope ends to stop the thread.
 */
@ActivityRetainedScoped
class RealmInspectorDataSource @Inject constructor() : Closeable {

    companion object {
        private const val MAX_PREVIEW_FIELDS = 3
        /**
         * Masks a signed byte to 0..255 before hex formatting.
         */
        private const val BYTE_MASK = 0xFF
        /**
         * Only this many bytes are rendered as hex in a binary detail preview.
         */
        private const val BINARY_PREVIEW_BYTES = 64
        private const val HEX_RADIX = 16
        /**
         * Size of the first row chunk emitted by getTableContent; every later chunk uses
         * NEXT_CHUNK_SIZE.
         */
        private const val FIRST_CHUNK_SIZE = 100
        private const val NEXT_CHUNK_SIZE = 500
        /**
         * Class label shown for an object list that has no elements to read a type from.
         */
        private const val UNKNOWN_CLASS = "?"
        /**
         * Marks a row key as a position in the query results rather than a real primary key value.
         */
        private const val SYNTHETIC_KEY_PREFIX = "#"
    }

    // All Realm access runs on a single dedicated thread.
    private val realmExecutor = Executors.newSingleThreadExecutor { r ->
        Thread(r, "realm-inspector")
    }
    /**
     * Realm instances are bound to the thread that opened them, so every Realm call goes through
     * this dispatcher and never crosses threads.
     */
    private val realmDispatcher = realmExecutor.asCoroutineDispatcher()

    /**
     * ExecutorService.shutdown lets queued work finish but accepts no new tasks.
     */
    override fun close() {
        realmExecutor.shutdown()
    }

    /**
     * Counts rows per class with a query and sorts the classes by name; an empty schema gives an
     * empty list.
     */
    suspend fun getTableList(): List<InspectorTable> = withContext(realmDispatcher) {
        withRealm { realm ->
            realm.schema.all.map { schema ->
                InspectorTable(
                    name = schema.className,
                    rowCount = realm.where(schema.className).count().toInt(),
                )
            }.sortedBy { it.name }
        }
    }

    /**
     * The Realm stays open for the whole collection, and use closes it when the flow completes,
     * fails or is cancelled.
     */
    fun getTableContent(className: String): Flow<TableContentSnapshot> = flow {
        withRealm { realm ->
            val schema = requireSchema(realm, className)
            val fields = schema.fieldNames.toList()
            val pkField = primaryKeyOrNull(schema)
            val previewFields = pickPreviewFields(schema, pkField)

            // results.size is read once as the total and reused, so every snapshot reports the
            // same totalRowCount.
            val results = realm.where(className).findAll()
            val totalRows = results.size.toLong()

            // The first snapshot carries only columns and counts, so a caller can draw headers
            // before any row is mapped; an empty table is already marked fully loaded here.
            emit(
                TableContentSnapshot(
                    columns = fields,
                    primaryKeyColumn = pkField,
                    previewFields = previewFields,
                    rows = emptyList(),
                    totalRowCount = totalRows,
                    isFullyLoaded = totalRows == 0L,
                ),
            )
            if (totalRows == 0L) return@withRealm

            // Rows are emitted in growing snapshots: a small first chunk, then larger ones.
            val rows = ArrayList<InspectorRow>(results.size)
            // Example with 750 rows: snapshots hold 0, 100, 600 and 750 rows, and only the last
            // one has isFullyLoaded set.
            var offset = 0
            var chunkSize = FIRST_CHUNK_SIZE
            while (offset < results.size) {
                val end = minOf(offset + chunkSize, results.size)
                for (i in offset until end) {
                    // A null result is skipped, so a snapshot can hold fewer rows than the index
                    // range; the synthetic key still uses the result position i.
                    val obj = results[i] ?: continue
                    rows += mapRow(
                        realm = realm,
                        obj = obj,
                        schema = schema,
                        fields = fields,
                        pkField = pkField,
                        fallbackIndex = i,
                    )
                }
                // rows.toList() copies the accumulator, so later chunks do not change a snapshot
                // that was already emitted.
                emit(
                    TableContentSnapshot(
                        columns = fields,
                        primaryKeyColumn = pkField,
                        previewFields = previewFields,
                        rows = rows.toList(),
                        totalRowCount = totalRows,
                        isFullyLoaded = end >= results.size,
                    ),
                )
                offset = end
                // From the second pass onward each chunk is larger.
                chunkSize = NEXT_CHUNK_SIZE
            }
        }
    }.flowOn(realmDispatcher)

    /**
     * Resolves fieldPath starting at the row found by className and primaryKey, and maps every
     * object it reaches with that object's own schema.
     */
    suspend fun getRelationData(
        className: String,
        primaryKey: String?,
        fieldPath: String,
    ): List<InspectorRow> = withContext(realmDispatcher) {
        withRealm { realm ->
            val located = findRowObject(realm, className, primaryKey)
            val relationRows = resolveRelationRows(
                realm = realm,
                root = located.objectRef,
                fieldPath = fieldPath,
            )
            // fallbackIndex here is the position within the relation result, so a "#index" key
            // from this list counts within the relation and not within the class table.
            relationRows.mapIndexed { index, item ->
                val itemSchema = requireSchema(realm, item.type)
                mapRow(
                    realm = realm,
                    obj = item,
                    schema = itemSchema,
                    fields = itemSchema.fieldNames.toList(),
                    pkField = primaryKeyOrNull(itemSchema),
                    fallbackIndex = index,
                    includeToOne = true,
                )
            }
        }
    }

    /**
     * Maps one row with includeToOne set, which also turns on the hex preview for binary fields.
     */
    suspend fun getRowDetail(className: String, primaryKey: String?): InspectorRow = withContext(realmDispatcher) {
        withRealm { realm ->
            val located = findRowObject(realm, className, primaryKey)
            mapRow(
                realm = realm,
                obj = located.objectRef,
                schema = located.schema,
                fields = located.schema.fieldNames.toList(),
                pkField = located.primaryKeyColumn,
                fallbackIndex = located.rowIndex,
                includeToOne = true,
            )
        }
    }

    // Walks a dotted path of relation fields; a list field must be followed by a numeric index
    // unless it is the last segment.
    private fun resolveRelationRows(
        realm: DynamicRealm,
        root: DynamicRealmObject,
        fieldPath: String,
    ): List<DynamicRealmObject> {
        // Empty segments are dropped, so "a..b" and ".a.b." both become [a, b].
        val segments = fieldPath.split('.').filter { it.isNotBlank() }
        check(segments.isNotEmpty()) { "Field path cannot be blank" }

        var current = root
        var index = 0
        while (index < segments.size) {
            val field = segments[index]
            val currentClass = current.type
            val currentSchema = requireSchema(realm, currentClass)
            // Example "owner.pets.2.toy": owner is followed as an object, pets[2] is picked by
            // index, then toy is returned as a single-element list.
            when (currentSchema.getFieldType(field)) {
                RealmFieldType.OBJECT -> {
                    // A null link at any step ends the walk with no rows instead of an error.
                    current = current.getObject(field) ?: return emptyList()
                    index += 1
                    if (index == segments.size) return listOf(current)
                }

                RealmFieldType.LIST -> {
                    val list = current.getList(field)
                    val nextIndex = index + 1
                    // When the list is the last segment, all its non-null elements are returned.
                    if (nextIndex == segments.size) {
                        return list.filterNotNull()
                    }
                    val listIndex = segments[nextIndex].toIntOrNull()
                        ?: error("Expected numeric list index after '$field' in path '$fieldPath'")
                    // An index past the end of the list yields no rows; a negative index also
                    // returns null from getOrNull.
                    current = list.getOrNull(listIndex) ?: return emptyList()
                    index += 2
                    if (index == segments.size) return listOf(current)
                }

                else -> error("Field '$field' in path '$fieldPath' is not a relation")
            }
        }

        return emptyList()
    }

    /**
     * Opens a fresh Realm for each block and closes it through use even when the block throws.
     */
    private inline fun <T> withRealm(block: (DynamicRealm) -> T): T =
        openRealm().use(block)

    /**
     * Finds an object by its real primary key, or falls back to a "#index" position in the
     * unfiltered, unsorted query results.
     */
    private fun findRowObject(
        realm: DynamicRealm,
        className: String,
        primaryKey: String?,
    ): LocatedRow {
        val schema = requireSchema(realm, className)
        val pkField = primaryKeyOrNull(schema)

        if (pkField != null) {
            val pkType = schema.getFieldType(pkField)
            // A "#"-prefixed key is first tried as a literal value only when the key column is a
            // String; for other key types it goes straight to the position lookup.
            val synthetic = primaryKey?.startsWith(SYNTHETIC_KEY_PREFIX) == true
            if (!synthetic || pkType == RealmFieldType.STRING) {
                val query = realm.where(className)
                // A null key matches a row whose primary key column holds null.
                if (primaryKey == null) {
                    query.isNull(pkField)
                } else {
                    applyPrimaryKeyFilter(query, pkField, pkType, primaryKey)
                }
                val obj = query.findFirst()
                // A row found by key reports index 0; in getRowDetail that index becomes the row's
                // key only if its primary key reads back as null.
                if (obj != null) return LocatedRow(obj, schema, pkField, 0)
            }
            // A non-synthetic key that matches nothing is an error; a synthetic one continues to
            // the position lookup.
            if (!synthetic) error("Row '$primaryKey' not found in '$className'")
        }

        // Reached for classes without a primary key, and for synthetic keys the key lookup did not
        // resolve.
        val rowIndex = parseSyntheticRowIndex(primaryKey)
        val rows = realm.where(className).findAll()
        val obj = rows.getOrNull(rowIndex)
            ?: error("Row '$primaryKey' not found in '$className'")
        return LocatedRow(obj, schema, pkField, rowIndex)
    }

    /**
     * Converts the key text to the column's type before filtering, e.g. "42" becomes a Long 42 for
     * an INTEGER key; unparsable text or any other key type raises an error.
     */
    private fun applyPrimaryKeyFilter(
        query: RealmQuery<DynamicRealmObject>,
        pkField: String,
        pkType: RealmFieldType,
        primaryKey: String,
    ) {
        when (pkType) {
            RealmFieldType.STRING -> query.equalTo(pkField, primaryKey)
            RealmFieldType.INTEGER -> query.equalTo(
                pkField,
                primaryKey.toLongOrNull()
                    ?: error("Primary key '$primaryKey' is not a valid integer"),
            )

            RealmFieldType.OBJECT_ID -> query.equalTo(
                pkField,
                runCatching { ObjectId(primaryKey) }.getOrElse {
                    error("Primary key '$primaryKey' is not a valid ObjectId")
                },
            )

            RealmFieldType.UUID -> query.equalTo(
                pkField,
                runCatching { UUID.fromString(primaryKey) }.getOrElse {
                    error("Primary key '$primaryKey' is not a valid UUID")
                },
            )

            else -> error("Unsupported primary key type '$pkType' for '$pkField'")
        }
    }

    /**
     * removePrefix strips "#" only when it is there, so both "#7" and "7" give 7; "#-1" and "#x"
     * are rejected.
     */
    private fun parseSyntheticRowIndex(primaryKey: String?): Int {
        checkNotNull(primaryKey) { "Missing synthetic row index for non-primary-key table" }
        return primaryKey.removePrefix(SYNTHETIC_KEY_PREFIX).toIntOrNull()
            ?.takeIf { it >= 0 }
            ?: error("Invalid synthetic row key '$primaryKey'")
    }

    /**
     * RealmInspector.init must have set the configuration before any data call.
     */
    private fun openRealm(): DynamicRealm {
        val configuration = RealmInspector.realmConfiguration
            ?: error("RealmInspector.init() must be called before using the data source")
        return DynamicRealm.getInstance(configuration)
    }

    private fun requireSchema(realm: DynamicRealm, className: String): RealmObjectSchema =
        realm.schema.get(className)
            ?: error("Class '$className' not found in Realm schema")

    private fun primaryKeyOrNull(schema: RealmObjectSchema): String? =
        if (schema.hasPrimaryKey()) schema.primaryKey else null

    /**
     * Takes the first three non-key field names in schema order; a class with fewer fields gives
     * fewer.
     */
    private fun pickPreviewFields(
        schema: RealmObjectSchema,
        pkField: String?,
    ): List<String> {
        return schema.fieldNames
            .filter { it != pkField }
            .take(MAX_PREVIEW_FIELDS)
    }

    /**
     * Reads the key from the schema passed in, while primaryKeyOf looks the schema up from the
     * object's own type.
     */
    private fun readPrimaryKey(
        obj: DynamicRealmObject,
        pkField: String,
        schema: RealmObjectSchema,
    ): String? {
        if (obj.isNull(pkField)) return null
        val pkType = schema.getFieldType(pkField)
        return readPrimaryKeyAsString(obj, pkField, pkType)
    }

    /**
     * Only String, Integer, ObjectId and UUID keys become text; other key types give null, and
     * mapRow then uses a "#index" key.
     */
    private fun readPrimaryKeyAsString(
        obj: DynamicRealmObject,
        pkField: String,
        pkType: RealmFieldType,
    ): String? = when (pkType) {
        RealmFieldType.STRING -> obj.getString(pkField)
        RealmFieldType.INTEGER -> obj.getLong(pkField).toString()
        RealmFieldType.OBJECT_ID -> obj.getObjectId(pkField)?.toString()
        RealmFieldType.UUID -> obj.getUUID(pkField)?.toString()
        else -> null
    }

    /**
     * Used for linked objects, whose class can differ from the row being mapped; null when that
     * class has no key or the key is null.
     */
    private fun primaryKeyOf(realm: DynamicRealm, obj: DynamicRealmObject): String? {
        val schema = realm.schema.get(obj.type) ?: return null
        val pkField = primaryKeyOrNull(schema) ?: return null
        if (obj.isNull(pkField)) return null
        return readPrimaryKeyAsString(obj, pkField, schema.getFieldType(pkField))
    }

    private fun mapRow(
        realm: DynamicRealm,
        obj: DynamicRealmObject,
        schema: RealmObjectSchema,
        fields: List<String>,
        pkField: String?,
        fallbackIndex: Int,
        includeToOne: Boolean = false,
    ): InspectorRow {
        // Rows without a readable primary key are addressed by a synthetic "#index" key.
        val primaryKey = pkField?.let { readPrimaryKey(obj, it, schema) }
            ?: "$SYNTHETIC_KEY_PREFIX$fallbackIndex"
        // Each cell is read in the order of fields, so cells line up with the snapshot's columns.
        return InspectorRow(
            primaryKey = primaryKey,
            cells = fields.map { field ->
                InspectorField(field, readField(realm, obj, field, schema, includeToOne))
            },
        )
    }

    private fun readField(
        realm: DynamicRealm,
        obj: DynamicRealmObject,
        fieldName: String,
        schema: RealmObjectSchema,
        includeToOne: Boolean,
    ): FieldValue {
        val fieldType = schema.getFieldType(fieldName)
        // Object and list fields skip the isNull check because readObjectRef reports a missing
        // link itself and lists are reported by size.
        if (fieldType != RealmFieldType.LIST && fieldType != RealmFieldType.OBJECT && obj.isNull(fieldName)) {
            return FieldValue.Null
        }

        return when (fieldType) {
            RealmFieldType.STRING -> obj.getString(fieldName).primitiveOrNull("String")
            RealmFieldType.INTEGER -> FieldValue.Primitive(obj.getLong(fieldName).toString(), "Int")
            RealmFieldType.BOOLEAN -> FieldValue.Primitive(obj.getBoolean(fieldName).toString(), "Bool")
            RealmFieldType.FLOAT -> FieldValue.Primitive(obj.getFloat(fieldName).toString(), "Float")
            RealmFieldType.DOUBLE -> FieldValue.Primitive(obj.getDouble(fieldName).toString(), "Double")
            // Dates are shown with Date.toString, which uses the device's default time zone.
            RealmFieldType.DATE -> obj.getDate(fieldName)?.toString().primitiveOrNull("Date")
            RealmFieldType.BINARY -> readBinary(obj, fieldName, includeToOne)
            RealmFieldType.OBJECT -> readObjectRef(realm, obj, fieldName)
            RealmFieldType.LIST -> readObjectList(obj, fieldName)
            else -> readPrimitiveList(obj, fieldName, fieldType)
        }
    }

    private fun readObjectRef(
        realm: DynamicRealm,
        obj: DynamicRealmObject,
        fieldName: String,
    ): FieldValue {
        val child = obj.getObject(fieldName) ?: return FieldValue.Null
        val childClass = child.type
        return FieldValue.ObjectRef(
            className = childClass,
            primaryKey = primaryKeyOf(realm, child),
        )
    }

    private fun readObjectList(obj: DynamicRealmObject, fieldName: String): FieldValue {
        val list = obj.getList(fieldName)
        // The element class is read from the first element, so an empty list reports "?" with
        // count 0.
        val elementType = list.firstOrNull()?.type ?: UNKNOWN_CLASS
        return FieldValue.ObjectList(
            className = elementType,
            count = list.size,
        )
    }

    private fun readPrimitiveList(
        obj: DynamicRealmObject,
        fieldName: String,
        fieldType: RealmFieldType,
    ): FieldValue {
        return when (fieldType) {
            // javaObjectType supplies boxed classes such as java.lang.Long, the element type
            // Realm's typed list access takes.
            RealmFieldType.STRING_LIST -> primitiveListPreview(obj, fieldName, String::class.java, "List<String>")
            RealmFieldType.INTEGER_LIST -> primitiveListPreview(obj, fieldName, Long::class.javaObjectType, "List<Int>")
            RealmFieldType.BOOLEAN_LIST -> primitiveListPreview(obj, fieldName, Boolean::class.javaObjectType, "List<Bool>")
            RealmFieldType.FLOAT_LIST -> primitiveListPreview(obj, fieldName, Float::class.javaObjectType, "List<Float>")
            RealmFieldType.DOUBLE_LIST -> primitiveListPreview(obj, fieldName, Double::class.javaObjectType, "List<Double>")
            RealmFieldType.DATE_LIST -> primitiveListPreview(obj, fieldName, Date::class.java, "List<Date>")
            else -> FieldValue.Primitive("(unsupported: $fieldType)", fieldType.name)
        }
    }

    private fun <T : Any> primitiveListPreview(
        obj: DynamicRealmObject,
        fieldName: String,
        clazz: Class<T>,
        label: String,
    ): FieldValue {
        // Only the size is shown, e.g. "[3 items]"; element values are not read out.
        val list = obj.getList(fieldName, clazz)
        return FieldValue.Primitive("[${list.size} items]", label)
    }

    private fun readBinary(
        obj: DynamicRealmObject,
        fieldName: String,
        includeToOne: Boolean,
    ): FieldValue {
        val blob = obj.getBlob(fieldName) ?: return FieldValue.Null
        // Table rows show only the length, e.g. "byte[200]", while detail and relation views also
        // get a hex preview.
        if (!includeToOne) {
            return FieldValue.Primitive("byte[${blob.size}]", "Binary")
        }
        // Each byte is masked so negatives print as two hex digits, e.g. -1 becomes "ff" and 10
        // becomes "0a".
        val previewHex = blob.take(BINARY_PREVIEW_BYTES).joinToString(" ") { byte ->
            (byte.toInt() and BYTE_MASK).toString(HEX_RADIX).padStart(2, '0')
        }
        // A 100-byte blob shows its first 64 bytes followed by " ..."; a 64-byte blob gets no
        // suffix.
        val suffix = if (blob.size > BINARY_PREVIEW_BYTES) " ..." else ""
        // An empty blob gives an empty preview and falls back to the plain "byte[0]" label.
        return if (previewHex.isBlank()) {
            FieldValue.Primitive("byte[${blob.size}]", "Binary")
        } else {
            FieldValue.Primitive("byte[${blob.size}] $previewHex$suffix", "Binary")
        }
    }

    /**
     * Maps a null string to FieldValue.Null, so a null String or Date field shows as Null rather
     * than as the text "null".
     */
    private fun String?.primitiveOrNull(typeName: String): FieldValue =
        if (this == null) FieldValue.Null else FieldValue.Primitive(this, typeName)

    /**
     * The row that findRowObject found, together with the schema, key column and index that mapRow
     * needs.
     */
    private data class LocatedRow(
        val objectRef: DynamicRealmObject,
        val schema: RealmObjectSchema,
        val primaryKeyColumn: String?,
        val rowIndex: Int,
    )
}
