/*
 * Drives the main screen through AppTest's helpers: a test stores pharmacies, launches
 * MainActivity, then reads the rows, views or fragment it shows. The sort and filter are set
 * straight on the activity's view model, and the rows are read again only after idle(). Fragments
 * are also checked only after idle(), since a fragment transaction commits later, not during the
 * click.
 */
package com.miviria.fsa.mvvm

import android.view.View
import com.miviria.fsa.AppTest
import com.miviria.fsa.R
import com.miviria.fsa.data.OpenFilter
import com.miviria.fsa.data.SortType
import com.miviria.fsa.mvvm.details.PharmacyDetailsActivity
import com.miviria.fsa.mvvm.list.PharmacyListFragment
import com.miviria.fsa.mvvm.main.MainActivity
import com.miviria.fsa.mvvm.map.PharmacyMapsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * List mode and map mode of the main screen.
 */
class ListAndMapModeTest : AppTest() {
    @Test
    fun listShowsStoredPharmaciesInTheChosenOrderAndARowOpensItsDetails() {
        // Only pharmacy 2 is closed, so the OPENED filter below drops it.
        repository.setPharmacies(listOf(pharmacy("1", "ΑΘΗΝΑ"), pharmacy("2", "ΒΥΡΩΝΑΣ", isOpen = false), pharmacy("3", "ΓΛΥΦΑΔΑ")))
        val main = launchMain()
        val list = list(main)
        // Only each row's text before its first " |" is compared.
        assertEquals(listOf("ΦΑΡΜΑΚΕΙΟ 1", "ΦΑΡΜΑΚΕΙΟ 2", "ΦΑΡΜΑΚΕΙΟ 3"), rows(list).map { it.substringBefore(" |") })

        main.viewModel.setSortType(SortType.Z_A)
        main.viewModel.setOpenFilter(OpenFilter.OPENED)
        idle()
        // Z_A reverses 1, 2, 3 and OPENED removes 2, which leaves 3, 1.
        assertEquals(listOf("ΦΑΡΜΑΚΕΙΟ 3", "ΦΑΡΜΑΚΕΙΟ 1"), rows(list).map { it.substringBefore(" |") })

        // Child 1 is now pharmacy 1's row, so the details intent must carry id "1".
        list.getChildAt(1).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(PharmacyDetailsActivity::class.java.name, started.component!!.className)
        assertEquals("1", started.getStringExtra(PharmacyDetailsActivity.EXTRA_PHARMACY_ID))
    }

    @Test
    fun withNoPharmaciesTheEmptyTextShows() {
        val main = launchMain()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.empty_data_tv).visibility)
        assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.container).visibility)
    }

    @Test
    fun modeButtonSwapsListAndMap() {
        val main = launchMain()
        val modeBtn = main.findViewById<View>(R.id.modeBtn)
        modeBtn.performClick()
        idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is PharmacyMapsFragment)
        modeBtn.performClick()
        idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is PharmacyListFragment)
    }

    @Test
    fun modeButtonSwapsAfterARotation() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // recreate() rebuilds the activity as a rotation does, and get() then returns the new one;
        // its first click must still give the map.
        controller.recreate()
        idle()
        val main = controller.get()
        main.findViewById<View>(R.id.modeBtn).performClick()
        idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is PharmacyMapsFragment)
    }
}
