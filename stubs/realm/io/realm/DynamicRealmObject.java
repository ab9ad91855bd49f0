/*
 * Stand-in for Realm Java 10.19 (io.realm). Realm's native core runs only on Android devices, so the app's Realm API
 * is served here in memory (see RealmStore).
 * A stored object seen through field names: reads and writes go to the stored model object's fields.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.bson.types.ObjectId;

public class DynamicRealmObject extends RealmObject {

    final RealmObject target;
    private final BaseRealm realm;

    DynamicRealmObject(BaseRealm realm, RealmObject target) {
        this.realm = realm;
        this.target = target;
        this.realm$store = realm.store;
    }

    /** The Realm class name of the object. */
    public String getType() {
        return RealmStore.info(target.getClass()).name;
    }

    public DynamicRealm getDynamicRealm() {
        return (DynamicRealm) realm;
    }

    private Field field(String fieldName) {
        realm.checkOpen();
        return RealmStore.info(target.getClass()).field(fieldName);
    }

    private Object value(String fieldName) {
        return RealmStore.read(field(fieldName), target);
    }

    /** The field's value; links come as DynamicRealmObjects and lists of objects as lists of them. */
    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        Object value = value(fieldName);
        if (value instanceof RealmObject) return (E) new DynamicRealmObject(realm, (RealmObject) value);
        if (value instanceof List && RealmStore.info(target.getClass()).linkFields.contains(field(fieldName))
                && !((List<?>) value).isEmpty() && ((List<?>) value).get(0) instanceof RealmObject) {
            return (E) getList(fieldName);
        }
        return (E) value;
    }

    public boolean isNull(String fieldName) {
        return value(fieldName) == null;
    }

    public String getString(String fieldName) {
        return (String) value(fieldName);
    }

    public long getLong(String fieldName) {
        return ((Number) value(fieldName)).longValue();
    }

    public int getInt(String fieldName) {
        return ((Number) value(fieldName)).intValue();
    }

    public boolean getBoolean(String fieldName) {
        return (Boolean) value(fieldName);
    }

    public float getFloat(String fieldName) {
        return ((Number) value(fieldName)).floatValue();
    }

    public double getDouble(String fieldName) {
        return ((Number) value(fieldName)).doubleValue();
    }

    public Date getDate(String fieldName) {
        return (Date) value(fieldName);
    }

    public byte[] getBlob(String fieldName) {
        return (byte[]) value(fieldName);
    }

    public ObjectId getObjectId(String fieldName) {
        return (ObjectId) value(fieldName);
    }

    public UUID getUUID(String fieldName) {
        return (UUID) value(fieldName);
    }

    public DynamicRealmObject getObject(String fieldName) {
        Object value = value(fieldName);
        return value == null ? null : new DynamicRealmObject(realm, (RealmObject) value);
    }

    /** The objects of a list field, in order. */
    public RealmList<DynamicRealmObject> getList(String fieldName) {
        RealmList<DynamicRealmObject> list = new RealmList<>();
        Object value = value(fieldName);
        if (value != null) for (Object element : (List<?>) value) list.add(new DynamicRealmObject(realm, (RealmObject) element));
        return list;
    }

    /** A list field of values: the stored list itself. */
    @SuppressWarnings("unchecked")
    public <E> RealmList<E> getList(String fieldName, Class<E> primitiveType) {
        return (RealmList<E>) value(fieldName);
    }

    /** Sets the field (a number as the field's number type; a DynamicRealmObject as the object it shows). */
    public void set(String fieldName, Object value) {
        Field field = field(fieldName);
        realm.store.checkInTransaction();
        Object stored = value instanceof DynamicRealmObject ? ((DynamicRealmObject) value).target : RealmQuery.convert(value, field.getType());
        RealmStore.write(field, target, stored);
    }

    public void setString(String fieldName, String value) {
        set(fieldName, value);
    }

    public void setLong(String fieldName, long value) {
        set(fieldName, value);
    }

    public void setInt(String fieldName, int value) {
        set(fieldName, value);
    }

    public void setBoolean(String fieldName, boolean value) {
        set(fieldName, value);
    }

    public void setFloat(String fieldName, float value) {
        set(fieldName, value);
    }
}
