/*
 * Part of the watch stand-in (see Watch.kt): the served DataEventBuffer over data events the stand-in holds itself rather
 * than in the rows of a DataHolder, as a listener gets them once frozen. Written in Java: Kotlin can't subclass
 * DataEventBuffer (its final getEntry implements EntityBuffer's generic one only after erasure).
 */
package hole19.wear;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class WatchDataEvents extends DataEventBuffer {

    private final List<DataEvent> events;

    WatchDataEvents(List<DataEvent> events) {
        super(DataHolder.empty(0));
        this.events = new ArrayList<>(events);
    }

    @Override
    public int getCount() {
        return events.size();
    }

    @Override
    public Iterator<DataEvent> iterator() {
        return new ArrayList<>(events).iterator();
    }

    @Override
    public Iterator<DataEvent> singleRefIterator() {
        return iterator();
    }
}
