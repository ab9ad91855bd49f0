/*
 * Stand-in for Realm Java 10.19 (io.realm). Realm's native core runs only on Android devices, so the app's Realm API
 * is served here in memory (see RealmStore).
 * A query over one model class: conditions on fields named as strings (a dotted name follows links and lists, and
 * matches when any object on the way matches), groups, or, not, and sorts; run against the stored objects.
 */
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import org.bson.types.ObjectId;

/**
 * Builds a tree of predicates instead of a native query. The groups stack starts with one root
 * group; beginGroup pushes a group and endGroup folds it into its parent as one condition. Inside
 * a group, or starts a new alternative, and a group matches when every condition of some
 * alternative holds. not sets a flag that the next condition or group takes. rows() scans the
 * store's objects of the class, keeps those the root group passes, and applies each comparator in
 * sorts in the order the sorts were added.
 */
public class RealmQuery<E> {

    final RealmStore store;
    private final BaseRealm realm;
    private final Class<?> type;
    private final boolean dynamic;
    private final Deque<Group> groups = new ArrayDeque<>();
    private final List<Comparator<Object>> sorts = new ArrayList<>();
    private boolean negateNext;

    /** Conditions between beginGroup and endGroup: alternatives (split by or) of conditions that must all hold. */
    private static final class Group {
        final List<List<Predicate<Object>>> alternatives = new ArrayList<>();
        final boolean negated;

        Group(boolean negated) {
            this.negated = negated;
            alternatives.add(new ArrayList<>());
        }

        boolean test(Object row) {
            for (List<Predicate<Object>> all : alternatives) {
                boolean ok = true;
                for (Predicate<Object> condition : all) {
                    if (!condition.test(row)) {
                        ok = false;
                        break;
                    }
                }
                if (ok) return true;
            }
            return false;
        }
    }

    RealmQuery(BaseRealm realm, Class<?> type, boolean dynamic) {
        this.realm = realm;
        this.store = realm.store;
        this.type = type;
        this.dynamic = dynamic;
        groups.push(new Group(false));
        store.register(type);
    }

    // region conditions

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return where(fieldName, v -> sameValue(v, value, casing));
    }

    public RealmQuery<E> equalTo(String fieldName, Byte value) {
        return equalToValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Short value) {
        return equalToValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equalToValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equalToValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return equalToValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return equalToValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equalToValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return equalToValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, ObjectId value) {
        return equalToValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, java.util.UUID value) {
        return equalToValue(fieldName, value);
    }

    private RealmQuery<E> equalToValue(String fieldName, Object value) {
        return where(fieldName, v -> sameValue(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        return where(fieldName, v -> {
            for (String value : values) if (sameValue(v, value, casing)) return true;
            return false;
        });
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return where(fieldName, v -> {
            for (Long value : values) if (sameValue(v, value, Case.SENSITIVE)) return true;
            return false;
        });
    }

    public RealmQuery<E> isNull(String fieldName) {
        return where(fieldName, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return where(fieldName, v -> v != null);
    }

    /** Empty lists, strings and byte arrays; a list field that was never set counts as empty too. */
    public RealmQuery<E> isEmpty(String fieldName) {
        boolean listField = Collection.class.isAssignableFrom(lastField(fieldName).getType());
        return where(fieldName, v -> {
            if (v == null) return listField;
            if (v instanceof Collection) return ((Collection<?>) v).isEmpty();
            if (v instanceof String) return ((String) v).isEmpty();
            if (v instanceof byte[]) return ((byte[]) v).length == 0;
            return false;
        });
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return where(fieldName, v -> v instanceof String && fold((String) v, casing).contains(fold(value, casing)));
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return where(fieldName, v -> v instanceof String && fold((String) v, casing).startsWith(fold(value, casing)));
    }

    /** Both bounds included. */
    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        return where(fieldName, v -> v instanceof Date && !((Date) v).before(from) && !((Date) v).after(to));
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group(takeNegation()));
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) throw new IllegalStateException("endGroup() without a matching beginGroup().");
        Group group = groups.pop();
        Predicate<Object> condition = group::test;
        current().add(group.negated ? condition.negate() : condition);
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<>());
        return this;
    }

    /** Negates the next condition or group. */
    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    private boolean takeNegation() {
        boolean negated = negateNext;
        negateNext = false;
        return negated;
    }

    private List<Predicate<Object>> current() {
        List<List<Predicate<Object>>> alternatives = groups.peek().alternatives;
        return alternatives.get(alternatives.size() - 1);
    }

    /** Adds the condition that some value at the field path passes the test. */
    private RealmQuery<E> where(String fieldName, Predicate<Object> test) {
        checkOpen();
        lastField(fieldName);
        String[] path = fieldName.split("\\.");
        Predicate<Object> condition = row -> {
            List<Object> values = new ArrayList<>();
            collect(row, path, 0, values);
            for (Object value : values) if (test.test(value)) return true;
            return false;
        };
        current().add(takeNegation() ? condition.negate() : condition);
        return this;
    }

    /** The field a (dotted) field name ends at; throws for a name the model classes don't have. */
    private Field lastField(String fieldName) {
        Class<?> c = type;
        String[] path = fieldName.split("\\.");
        Field field = null;
        for (int i = 0; i < path.length; i++) {
            field = RealmStore.info(c).field(path[i]);
            if (i == path.length - 1) break;
            if (RealmModel.class.isAssignableFrom(field.getType())) {
                c = field.getType();
            } else if (Collection.class.isAssignableFrom(field.getType())
                    && field.getGenericType() instanceof ParameterizedType
                    && ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0] instanceof Class) {
                Type element = ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                c = (Class<?>) element;
            } else {
                throw new IllegalArgumentException("Invalid query: field '" + path[i] + "' in class '"
                        + c.getSimpleName() + "' is not a link or a list of objects.");
            }
        }
        return field;
    }

    private static void collect(Object row, String[] path, int index, List<Object> out) {
        Object value = RealmStore.read(RealmStore.info(row.getClass()).field(path[index]), row);
        if (index == path.length - 1 || value == null) {
            out.add(value);
        } else if (value instanceof Collection) {
            for (Object element : (Collection<?>) value) if (element != null) collect(element, path, index + 1, out);
        } else {
            collect(value, path, index + 1, out);
        }
    }

    private static String fold(String value, Case casing) {
        return casing == Case.INSENSITIVE ? value.toLowerCase(Locale.ROOT) : value;
    }

    /** Equality as Realm compares values: numbers by value whatever their boxed type, strings by the given case. */
    static boolean sameValue(Object stored, Object value, Case casing) {
        if (stored == null || value == null) return stored == value;
        if (stored instanceof Number && value instanceof Number) {
            if (isWhole(stored) && isWhole(value)) return ((Number) stored).longValue() == ((Number) value).longValue();
            return ((Number) stored).doubleValue() == ((Number) value).doubleValue();
        }
        if (stored instanceof String && value instanceof String) {
            return casing == Case.INSENSITIVE ? ((String) stored).equalsIgnoreCase((String) value) : stored.equals(value);
        }
        return stored.equals(value);
    }

    private static boolean isWhole(Object number) {
        return number instanceof Long || number instanceof Integer || number instanceof Short || number instanceof Byte;
    }

    /** The value as the field's type holds it (a number as the field's number type). */
    static Object convert(Object value, Class<?> fieldType) {
        if (!(value instanceof Number)) return value;
        Number number = (Number) value;
        if (fieldType == long.class || fieldType == Long.class) return number.longValue();
        if (fieldType == int.class || fieldType == Integer.class) return number.intValue();
        if (fieldType == short.class || fieldType == Short.class) return number.shortValue();
        if (fieldType == byte.class || fieldType == Byte.class) return number.byteValue();
        if (fieldType == double.class || fieldType == Double.class) return number.doubleValue();
        if (fieldType == float.class || fieldType == Float.class) return number.floatValue();
        return value;
    }

    // endregion

    // region sort and aggregates

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    /** A later sort takes precedence; the earlier ones order what it leaves tied. */
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        checkOpen();
        lastField(fieldName);
        String[] path = fieldName.split("\\.");
        Comparator<Object> comparator = (a, b) -> compareValues(first(a, path), first(b, path));
        sorts.add(sortOrder == Sort.DESCENDING ? comparator.reversed() : comparator);
        return this;
    }

    private static Object first(Object row, String[] path) {
        List<Object> values = new ArrayList<>();
        collect(row, path, 0, values);
        return values.isEmpty() ? null : values.get(0);
    }

    /** Nulls first, then by value. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) {
            if (isWhole(a) && isWhole(b)) return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    /** The largest value of a number field among the matches: a Long for whole numbers, a Double otherwise; null when none. */
    public Number max(String fieldName) {
        Field field = lastField(fieldName);
        Number max = null;
        for (Object row : rows()) {
            Object value = RealmStore.read(field, row);
            if (!(value instanceof Number)) continue;
            Number number = (Number) value;
            if (max == null || compareValues(number, max) > 0) max = number;
        }
        if (max == null) return null;
        return isWhole(max) ? (Number) max.longValue() : (Number) max.doubleValue();
    }

    public long count() {
        return rows().size();
    }

    // endregion

    // region results

    public RealmResults<E> findAll() {
        return new RealmResults<>(this, results(rows()));
    }

    public E findFirst() {
        List<Object> rows = rows();
        return rows.isEmpty() ? null : results(rows.subList(0, 1)).get(0);
    }

    /** Runs now too; the results' toFlow runs the query again on each commit. */
    public RealmResults<E> findAllAsync() {
        // Unlike Realm, whose async results start unloaded and fill in later on the looper thread,
        // these results already hold every match when this returns.
        return findAll();
    }

    /**
     * Gives an object that stands for the query's first match: it is no row itself (isValid is false), and its toFlow
     * emits the first match after each commit.
     */
    @SuppressWarnings("unchecked")
    public E findFirstAsync() {
        checkOpen();
        // Realm also accepts findFirstAsync on a DynamicRealm query; here it throws.
        if (dynamic) throw new UnsupportedOperationException("findFirstAsync is not supported on DynamicRealm queries.");
        // Unlike Realm, whose placeholder becomes the matching row once the background query
        // loads, this object stays a separate unmanaged instance marked with the query, so it
        // never becomes valid.
        RealmObject pending = (RealmObject) RealmStore.info(type).newInstance();
        pending.realm$query = this;
        return (E) pending;
    }

    private List<Object> rows() {
        checkOpen();
        if (groups.size() != 1) throw new IllegalStateException("A group was begun and not ended.");
        Group root = groups.peek();
        List<Object> matches = new ArrayList<>();
        for (RealmObject row : store.rows(type)) if (root.test(row)) matches.add(row);
        for (Comparator<Object> sort : sorts) matches.sort(sort);
        return matches;
    }

    @SuppressWarnings("unchecked")
    private List<E> results(List<Object> rows) {
        List<E> out = new ArrayList<>(rows.size());
        for (Object row : rows) out.add((E) (dynamic ? new DynamicRealmObject(realm, (RealmObject) row) : row));
        return out;
    }

    void checkOpen() {
        realm.checkOpen();
    }

    // endregion
}
