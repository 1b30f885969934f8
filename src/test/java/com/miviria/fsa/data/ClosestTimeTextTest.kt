package com.miviria.fsa.data

import com.miviria.fsa.data.entities.Pharmacy
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

/**
 * The time label of a pharmacy row. Before 08:00 a closed pharmacy shows none.
 */
class ClosestTimeTextTest {
    private val beforeEight = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 8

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
        assertEquals(if (beforeEight) "" else " • Ανοιγεί 23:59", pharmacy(false, "23:59", "23:59").closestTimeText())
    }

    @Test
    fun closedPharmacyWithoutHoursShowsNoLabel() {
        assertEquals("", pharmacy(false, null, null).closestTimeText())
    }
}
