/*
 * The delegate first builds a JSON tree for the object. That tree is then rebuilt by reading the
 * matching Java fields through reflection, and the result is written with nulls enabled. The
 * rebuild drops every null property unless its field carries SyncAsNull, and it adds that null
 * even when the delegate left the property out. Nested objects and the elements of lists and
 * arrays are handled recursively, with each JSON child paired with the runtime value it came from.
 */
package com.dramebex.hole19.data.network.adapters

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.Streams
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Field
import java.lang.reflect.Modifier

/** Drops null properties when serializing, except fields annotated with [SyncAsNull]. */
class KeepSelectedNullsTypeAdapter<T>(
    private val delegate: TypeAdapter<T>,
) : TypeAdapter<T>() {
    override fun read(reader: JsonReader): T? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        return delegate.read(reader)
    }

    override fun write(
        writer: JsonWriter,
        value: T?,
    ) {
        if (value == null) {
            writer.nullValue()
            return
        }

        val defaultElement = delegate.toJsonTree(value)
        val pruned = withoutExcludedNulls(defaultElement, value)
        // The pruned tree only holds nulls that are meant to be sent, so nulls are turned on for
        // writing it, and the writer's earlier setting is put back afterwards.
        val previousSerializeNulls = writer.serializeNulls

        writer.serializeNulls = true

        Streams.write(pruned, writer)
        writer.serializeNulls = previousSerializeNulls
    }
}

private fun withoutExcludedNulls(
    element: JsonElement,
    value: Any?,
): JsonElement {
    // With no runtime value there are no fields to check, so the subtree is copied unchanged.
    if (value == null) return element.deepCopy()

    return when {
        element.isJsonObject -> withoutExcludedNulls(element.asJsonObject, value)
        element.isJsonArray -> withoutExcludedNulls(element.asJsonArray, value)
        else -> element.deepCopy()
    }
}

private fun withoutExcludedNulls(
    obj: JsonObject,
    value: Any,
): JsonObject {
    // The keys are JSON names, so a property renamed with SerializedName still finds its field.
    val fieldsByJsonName = serializableFieldsByJsonName(value.javaClass)
    val adjusted = JsonObject()

    obj.entrySet().forEach { (jsonName, child) ->
        val field = fieldsByJsonName[jsonName]
        // A property with no matching field is kept only when it is not null.
        if (field == null) {
            if (!child.isJsonNull) {
                adjusted.add(jsonName, child.deepCopy())
            }
            return@forEach
        }

        val fieldValue = field.readValue(value)
        // Example: fields a (SyncAsNull, null), b (null) and c = 3 give {"a":null,"c":3}.
        when {
            fieldValue == null && field.shouldSerializeNull() -> adjusted.add(jsonName, JsonNull.INSTANCE)
            fieldValue != null -> adjusted.add(jsonName, withoutExcludedNulls(child, fieldValue))
            else -> Unit
        }
    }

    // Annotated fields the delegate omitted still get an explicit null.
    fieldsByJsonName.forEach { (jsonName, field) ->
        if (adjusted.has(jsonName)) return@forEach

        if (field.shouldSerializeNull() && field.readValue(value) == null) {
            adjusted.add(jsonName, JsonNull.INSTANCE)
        }
    }

    return adjusted
}

private fun withoutExcludedNulls(
    array: JsonArray,
    value: Any?,
): JsonArray {
    // Elements are paired by index. Null JSON items are dropped, so [1,null,2] becomes [1,2].
    val values = asIndexedValues(value)
    val adjusted = JsonArray()

    for (index in 0 until array.size()) {
        val child = array[index]
        val childValue = values.getOrNull(index)
        when {
            child.isJsonNull -> Unit
            // When there is no runtime element, for example for a map or a primitive array, the
            // child is copied unchanged.
            childValue == null -> adjusted.add(child.deepCopy())
            else -> adjusted.add(withoutExcludedNulls(child, childValue))
        }
    }

    return adjusted
}

private fun asIndexedValues(value: Any?): List<Any?> =
    when (value) {
        is Iterable<*> -> value.toList()
        is Array<*> -> value.toList()
        else -> emptyList()
    }

private fun serializableFieldsByJsonName(clazz: Class<*>): Map<String, Field> {
    val fieldsByJsonName = linkedMapOf<String, Field>()
    var currentClass: Class<*>? = clazz

    // The walk starts at the concrete class and goes up, so with putIfAbsent a subclass field wins
    // over a superclass field with the same JSON name.
    while (currentClass != null && currentClass != Any::class.java) {
        currentClass.declaredFields
            .filterNot { it.isSynthetic || Modifier.isStatic(it.modifiers) }
            .forEach { field ->
                fieldsByJsonName.putIfAbsent(field.serializedName(), field)
            }
        currentClass = currentClass.superclass
    }

    return fieldsByJsonName
}

private fun Field.serializedName(): String = getAnnotation(SerializedName::class.java)?.value ?: name

private fun Field.shouldSerializeNull(): Boolean = isAnnotationPresent(SyncAsNull::class.java)

private fun Field.readValue(owner: Any): Any? {
    // This is needed so that private fields can be read.
    isAccessible = true
    return get(owner)
}
