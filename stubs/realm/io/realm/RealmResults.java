/*
 * Stand-in for Realm Java 10.19 (io.realm). Realm's native core runs only on Android devices, so the app's Realm API
 * is served here in memory (see RealmStore).
 * The objects a query found, in its order: the stored objects themselves.
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    final RealmQuery<E> query;
    private final List<E> rows;

    RealmResults(RealmQuery<E> query, List<E> rows) {
        this.query = query;
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** Deletes all these objects from the Realm; returns whether there were any. */
    public boolean deleteAllFromRealm() {
        query.checkOpen();
        if (rows.isEmpty()) return false;
        query.store.delete(rows);
        return true;
    }
}
