/*
 * Stand-in for Realm Java 10.19 (io.realm). Realm's native core runs only on Android devices, so the app's Realm API
 * is served here in memory (see RealmStore).
 * One class of the schema: its fields, their types and its primary key, read from the model class. The store keeps
 * the class as Java declares it, so field changes throw (a new in-memory store never migrates); transform runs.
 */
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bson.types.ObjectId;

/**
 * Answers schema questions from the model class's declared Java fields, through the store's model
 * info, and transform wraps each stored row of the class in a DynamicRealmObject for the function;
 * it changes nothing about the schema itself.
 */
public class RealmObjectSchema {

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private final DynamicRealm realm;
    private final RealmStore.ModelInfo info;

    RealmObjectSchema(DynamicRealm realm, RealmStore.ModelInfo info) {
        this.realm = realm;
        this.info = info;
    }

    static UnsupportedOperationException fixedSchema(String change) {
        return new UnsupportedOperationException("The in-memory Realm stand-in keeps each model class as its Java class "
                + "declares it and can't " + change + "; a new in-memory Realm never needs a migration.");
    }

    public String getClassName() {
        return info.name;
    }

    public Set<String> getFieldNames() {
        return new LinkedHashSet<>(info.fields.keySet());
    }

    public boolean hasPrimaryKey() {
        return info.primaryKey != null;
    }

    public String getPrimaryKey() {
        if (info.primaryKey == null) throw new IllegalStateException(info.name + " does not have a primary key.");
        for (String name : info.fields.keySet()) if (info.fields.get(name).equals(info.primaryKey)) return name;
        return info.primaryKey.getName();
    }

    public boolean isRequired(String fieldName) {
        return info.isRequired(fieldName);
    }

    public RealmFieldType getFieldType(String fieldName) {
        Field field = info.field(fieldName);
        Class<?> type = field.getType();
        if (List.class.isAssignableFrom(type)) {
            Type generic = field.getGenericType();
            Type element = generic instanceof ParameterizedType ? ((ParameterizedType) generic).getActualTypeArguments()[0] : Object.class;
            if (element == String.class) return RealmFieldType.STRING_LIST;
            if (element == Long.class || element == Integer.class || element == Short.class || element == Byte.class) return RealmFieldType.INTEGER_LIST;
            if (element == Boolean.class) return RealmFieldType.BOOLEAN_LIST;
            if (element == Float.class) return RealmFieldType.FLOAT_LIST;
            if (element == Double.class) return RealmFieldType.DOUBLE_LIST;
            if (element == Date.class) return RealmFieldType.DATE_LIST;
            return RealmFieldType.LIST;
        }
        if (RealmModel.class.isAssignableFrom(type)) return RealmFieldType.OBJECT;
        if (type == String.class) return RealmFieldType.STRING;
        if (type == boolean.class || type == Boolean.class) return RealmFieldType.BOOLEAN;
        if (type == float.class || type == Float.class) return RealmFieldType.FLOAT;
        if (type == double.class || type == Double.class) return RealmFieldType.DOUBLE;
        if (type == Date.class) return RealmFieldType.DATE;
        if (type == byte[].class) return RealmFieldType.BINARY;
        if (type == ObjectId.class) return RealmFieldType.OBJECT_ID;
        if (type == UUID.class) return RealmFieldType.UUID;
        return RealmFieldType.INTEGER;
    }

    /** Runs the function on every stored object of the class (inside the migration's write transaction). */
    public RealmObjectSchema transform(Function function) {
        for (RealmObject row : realm.store.rows(info.type)) function.apply(new DynamicRealmObject(realm, row));
        return this;
    }

    /**
     * Every schema change here, this and the methods below it, including adding or removing a
     * primary key, throws UnsupportedOperationException, unlike Realm, where a migration uses them
     * to alter the stored schema.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        throw fixedSchema("add field " + info.name + "." + fieldName);
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        throw fixedSchema("add field " + info.name + "." + fieldName);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        throw fixedSchema("add field " + info.name + "." + fieldName);
    }

    public RealmObjectSchema removeField(String fieldName) {
        throw fixedSchema("remove field " + info.name + "." + fieldName);
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        throw fixedSchema("rename field " + info.name + "." + currentFieldName);
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        throw fixedSchema("change whether " + info.name + "." + fieldName + " is nullable");
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        throw fixedSchema("change whether " + info.name + "." + fieldName + " is required");
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        throw fixedSchema("add a primary key to " + info.name);
    }

    public RealmObjectSchema removePrimaryKey() {
        throw fixedSchema("remove the primary key of " + info.name);
    }
}
