/*
 * Drives the filter dialog on a launched main screen and checks two things after each click: the
 * MainViewModel value and which buttons are drawn in the blue highlight. The nine buttons are
 * taken in layout order and split into rows: sort at 0 to 2, distance at 3 to 6 and opening at 7
 * to 8. highlighted returns the indices whose text colour is blue.
 */
package com.miviria.fsa.mvvm

import android.location.Location
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import com.miviria.fsa.AppTest
import com.miviria.fsa.R
import com.miviria.fsa.data.DistanceFilter
import com.miviria.fsa.data.OpenFilter
import com.miviria.fsa.data.SortType
import com.miviria.fsa.mvvm.filter.FilterDialog
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The filter dialog: each button sets the main view model and is the one highlighted in its row;
 * the title clears the filters, back to A-Z while no location is known.
 */
class FilterDialogTest : AppTest() {
    @Test
    fun buttonsSetSortAndFiltersAndTheTitleClearsThem() {
        val main = launchMain()
        val model = main.viewModel
        model.setSortType(SortType.Z_A)
        // Clearing with no location known gives A_Z, even though Z_A was set just before.
        model.clearFilters()
        assertEquals(SortType.A_Z, model.sortType.get())
        // The location is set before the dialog opens, so the title's clear at the end falls back
        // to DISTANCE instead.
        model.location.value = Location("").apply { latitude = 38.0; longitude = 23.8 }
        main.findViewById<View>(R.id.filterBtn).performClick()
        idle()
        val view = (main.supportFragmentManager.findFragmentByTag(FilterDialog.TAG) as FilterDialog).requireView()
        val buttons = all<AppCompatButton>(view)
        val values = listOf(SortType.DISTANCE, SortType.A_Z, SortType.Z_A, DistanceFilter.ALL, DistanceFilter.ONE_KM,
            DistanceFilter.THREE_KM, DistanceFilter.FIVE_KM, OpenFilter.ALL, OpenFilter.OPENED)
        val rows = listOf(0..2, 3..6, 7..8)
        val blue = main.getColor(R.color.blue)
        fun highlighted() = buttons.indices.filter { buttons[it].currentTextColor == blue }
        fun chosen() = listOf(model.sortType.get(), model.filterDistance.get(), model.filterOpen.get())

        assertEquals(listOf(1, 3, 7), highlighted())
        values.forEachIndexed { i, value ->
            buttons[i].performClick()
            idle()
            assertEquals(value, chosen()[rows.indexOfFirst { i in it }])
            // For i = 4 (ONE_KM), the single highlighted index among 3 to 6 must be 4.
            assertEquals(i, highlighted().single { it in rows.first { row -> i in row } })
        }

        all<TextView>(view.findViewById<Toolbar>(R.id.toolbar)).first().performClick()
        idle()
        assertEquals(listOf(SortType.DISTANCE, DistanceFilter.ALL, OpenFilter.ALL), chosen())
        assertEquals(listOf(0, 3, 7), highlighted())
    }
}
