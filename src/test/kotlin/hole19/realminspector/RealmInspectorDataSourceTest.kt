/*
 * Runs RealmInspectorDataSource against a real Realm under Robolectric. setUp initializes Realm,
 * empties the database through RealmWrapper and points RealmInspector at the same configuration,
 * so the inspector reads what the test writes. The test inserts two guest players, then checks the
 * table list's row count, the snapshots from getTableContent and the lookup of one row by its
 * primary key. tearDown closes the data source.
 */
package hole19.realminspector

import com.dramebex.hole19.data.database.realm.RealmWrapper
import com.dramebex.hole19.data.database.realm.rounds.datasource.GuestPlayerDataSource
import com.dramebex.hole19.data.database.realm.rounds.models.GuestPlayerRealm
import hole19.realminspector.data.RealmInspectorDataSource
import hole19.realminspector.domain.model.FieldValue
import io.realm.Realm
import io.realm.RealmConfiguration
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.dramebex.hole19.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class RealmInspectorDataSourceTest {

    private lateinit var realmWrapper: RealmWrapper
    private val dataSource = RealmInspectorDataSource()

    @Before
    fun setUp() = runBlocking {
        Realm.init(RuntimeEnvironment.getApplication())
        val configuration = RealmConfiguration.Builder().schemaVersion(186).build()
        realmWrapper = RealmWrapper(configuration)
        // Wiping all data makes the two rows inserted below the only ones, so the row counts and
        // keys are predictable.
        realmWrapper.deleteAllData()
        RealmInspector.init(configuration)
    }

    @After
    fun tearDown() = dataSource.close()

    @Test
    fun storedRowsAreListedByPrimaryKeyAfterAnEmptyFirstSnapshot() = runBlocking {
        val guests = GuestPlayerDataSource(realmWrapper)
        // No id is set on either guest, yet the rows come back keyed "1" and "2", so ids are
        // assigned on upsert in insertion order.
        guests.upsert(GuestPlayerRealm().apply { name = "Ann" })
        guests.upsert(GuestPlayerRealm().apply { name = "Bob" })

        assertEquals(2, dataSource.getTableList().first { it.name == "GuestPlayerRealm" }.rowCount)

        // toList collects until the flow completes, so the test relies on the flow ending after
        // the fully loaded snapshot.
        val snapshots = dataSource.getTableContent("GuestPlayerRealm").toList()
        // The first snapshot only announces the table; the rows follow in one chunk
        assertEquals(2, snapshots.size)
        assertTrue(snapshots[0].rows.isEmpty())
        assertFalse(snapshots[0].isFullyLoaded)
        val loaded = snapshots[1]
        assertTrue(loaded.isFullyLoaded)
        assertEquals("id", loaded.primaryKeyColumn)
        // Primary keys come back as strings, whatever the column's type.
        assertEquals(listOf("1", "2"), loaded.rows.map { it.primaryKey })
        // Each cell value carries the raw value together with its type name.
        assertEquals(FieldValue.Primitive("Bob", "String"), loaded.rows[1].cells.first { it.name == "name" }.value)

        // A row is found again by its primary key
        val row = dataSource.getRowDetail("GuestPlayerRealm", "1")
        assertEquals(FieldValue.Primitive("Ann", "String"), row.cells.first { it.name == "name" }.value)
    }
}
