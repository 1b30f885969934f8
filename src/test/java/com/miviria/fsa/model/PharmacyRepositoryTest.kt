/*
 * Checks the repository's sort orders, distance and opening filters, and text search against four
 * stored pharmacies placed due north of a fixed point. Before each test, store writes them out of
 * alphabetical order, so any A-Z result was actually sorted. ids reads the result ids through a
 * Realm instance that is closed after use.
 */
package com.miviria.fsa.model

import android.location.Location
import com.miviria.fsa.AppTest
import com.miviria.fsa.data.DistanceFilter
import com.miviria.fsa.data.OpenFilter
import com.miviria.fsa.data.SortType
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/**
 * The repository's rules for sorting, filtering and searching the stored pharmacies.
 */
class PharmacyRepositoryTest : AppTest() {
    // a, c, b and d lie about 0.5, 2, 4 and 8 km north of here.
    private val here = Location("").apply { latitude = 38.0; longitude = 23.8 }

    @Before
    fun store() {
        repository.setPharmacies(listOf(
            pharmacy("b", "ΒΥΡΩΝΑΣ", 38.036, 23.8, isOpen = false),
            pharmacy("d", "ΔΑΦΝΗ", 38.072, 23.8),
            pharmacy("a", "ΑΘΗΝΑ", 38.0045, 23.8),
            pharmacy("c", "ΓΛΥΦΑΔΑ", 38.018, 23.8)
        ))
    }

    /**
     * The defaults mean no filter and the fixed location, so each assertion names only what it
     * varies.
     */
    private fun ids(sort: SortType, distance: DistanceFilter = DistanceFilter.ALL, open: OpenFilter = OpenFilter.ALL, location: Location? = here) =
        Realm.getDefaultInstance().use { db -> repository.getPharmacies(db, sort, distance, open, location).map { it.pharmacyId } }

    @Test
    fun sortsByAreaEitherWayOrByDistance() {
        assertEquals(listOf("a", "b", "c", "d"), ids(SortType.A_Z))
        assertEquals(listOf("d", "c", "b", "a"), ids(SortType.Z_A))
        // Distance order follows the latitude offsets: 0.0045, 0.018, 0.036 and 0.072 degrees
        // times about 111 km per degree give about 0.5, 2, 4 and 8 km.
        assertEquals(listOf("a", "c", "b", "d"), ids(SortType.DISTANCE))
    }

    @Test
    fun filtersByOpeningAndByDistance() {
        assertEquals(listOf("a", "c", "d"), ids(SortType.A_Z, open = OpenFilter.OPENED))
        assertEquals(listOf("a"), ids(SortType.A_Z, DistanceFilter.ONE_KM))
        assertEquals(listOf("a", "c"), ids(SortType.A_Z, DistanceFilter.THREE_KM))
        assertEquals(listOf("a", "b", "c"), ids(SortType.A_Z, DistanceFilter.FIVE_KM))
        assertEquals(listOf("a", "c"), ids(SortType.A_Z, DistanceFilter.FIVE_KM, OpenFilter.OPENED))
    }

    @Test
    fun withoutLocationDistanceSortAndFiltersAreSkipped() {
        // With a location, ONE_KM would keep only a; without one, all four come back in the order
        // they were stored: b, d, a, c.
        assertEquals(listOf("b", "d", "a", "c"), ids(SortType.DISTANCE, DistanceFilter.ONE_KM, location = null))
    }

    @Test
    fun searchMatchesAreaOrAddressCaseSensitively() {
        Realm.getDefaultInstance().use { db ->
            assertEquals(listOf("d"), repository.getPharmacies(db, "ΔΑΦ").map { it.pharmacyId })
            assertEquals(listOf("c"), repository.getPharmacies(db, "ΟΔΟΣ c").map { it.pharmacyId })
            assertEquals(emptyList<String>(), repository.getPharmacies(db, "δαφ").map { it.pharmacyId })
        }
    }
}
