package com.miviria.fsa.data

import com.miviria.fsa.data.entities.Pharmacy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.time.Instant
import java.time.ZoneOffset
import java.util.TimeZone

/**
 * The time label of a pharmacy row, read at noon: the default time zone is set so that the local
 * hour is 12 whatever the machine's clock says.
 */
class ClosestTimeTextTest {
    private val zone = TimeZone.getDefault()

    @Before
    fun atNoon() {
        val hour = Instant.now().atZone(ZoneOffset.UTC).hour
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - hour)))
    }

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    private fun pharmacy(isOpen: Boolean, start1: String?, end1: String?) = Pharmacy().apply {
        this.isOpen = isOpen
        this.start1 = start1
        this.end1 = end1
    }

    @Test
    fun openPharmacyShowsItsClosingTime() {
        assertEquals(" • Κλείνει 23:59", pharmacy(true, "00:00", "23:59").closestTimeText())
    }

    @Test
    fun closedPharmacyShowsItsOpeningTime() {
        assertEquals(" • Ανοιγεί 23:59", pharmacy(false, "23:59", "23:59").closestTimeText())
    }

    @Test
    fun closedPharmacyWithoutHoursShowsNoLabel() {
        assertEquals("", pharmacy(false, null, null).closestTimeText())
    }
}
