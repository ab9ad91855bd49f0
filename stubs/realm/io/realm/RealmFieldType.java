/*
 * Stand-in for Realm Java 10.19 (io.realm). Realm's native core runs only on Android devices, so the app's Realm API
 * is served here in memory (see RealmStore). The type of a model field as the schema reports it.
 */
package io.realm;

public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    BINARY,
    DATE,
    FLOAT,
    DOUBLE,
    OBJECT,
    LIST,
    OBJECT_ID,
    UUID,
    INTEGER_LIST,
    BOOLEAN_LIST,
    STRING_LIST,
    FLOAT_LIST,
    DOUBLE_LIST,
    DATE_LIST
}
