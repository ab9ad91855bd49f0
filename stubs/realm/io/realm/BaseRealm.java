/*
 * Stand-in for Realm Java 10.19 (io.realm). Realm's native core runs only on Android devices, so the app's Realm API
 * is served here in memory (see RealmStore).
 * What Realm and DynamicRealm share: an open instance on a configuration's store, and its write transactions.
 */
package io.realm;

import java.io.Closeable;

public abstract class BaseRealm implements Closeable {

    final RealmStore store;
    final RealmConfiguration configuration;
    private boolean closed;
    /** Whether this instance began the store's open write transaction. */
    private boolean writing;

    BaseRealm(RealmStore store, RealmConfiguration configuration) {
        this.store = store;
        this.configuration = configuration;
    }

    /** Waits for any other thread's write transaction, then starts one on this thread. */
    public void beginTransaction() {
        checkOpen();
        store.beginTransaction();
        writing = true;
    }

    /** Ends the write transaction: objects linked from stored objects are stored too, and observers are told. */
    public void commitTransaction() {
        checkOpen();
        store.commitTransaction();
        writing = false;
    }

    /** Undoes every change of the write transaction. */
    public void cancelTransaction() {
        checkOpen();
        store.cancelTransaction();
        writing = false;
    }

    /** Reads always see the latest commit here, so there is nothing to bring in; the instance must still be open. */
    public void refresh() {
        checkOpen();
        if (store.isInTransaction()) throw new IllegalStateException("Cannot refresh a Realm instance inside a transaction.");
    }

    /** Deletes every object of every class. */
    public void deleteAll() {
        checkOpen();
        store.deleteAll();
    }

    /** Closing an instance in the middle of its write transaction undoes the transaction. */
    @Override
    public void close() {
        if (writing && store.isInTransaction()) cancelTransaction();
        closed = true;
    }

    void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }
}
