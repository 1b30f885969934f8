/*
 * Types into the main window's single SearchView and reads the search_rv results; submit is false,
 * so only the text-change path runs.
 */
package com.miviria.fsa.mvvm

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.miviria.fsa.AppTest
import com.miviria.fsa.R
import com.miviria.fsa.mvvm.details.PharmacyDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The toolbar search: typed text lists the pharmacies of that area, a result opens its details,
 * blank text clears the results.
 */
class SearchTest : AppTest() {
    @Test
    fun searchListsMatchesAndAResultOpensItsDetails() {
        repository.setPharmacies(listOf(pharmacy("1", "ΚΗΦΙΣΙΑ"), pharmacy("2", "ΜΑΡΟΥΣΙ")))
        val main = launchMain()
        val search = all<SearchView>(main.window.decorView).single()
        val results = main.findViewById<RecyclerView>(R.id.search_rv)

        // Lower-case "κηφ" must match pharmacy 1's upper-case ΚΗΦΙΣΙΑ and not ΜΑΡΟΥΣΙ.
        search.setQuery("κηφ", false)
        idle()
        assertEquals(listOf("ΦΑΡΜΑΚΕΙΟ 1"), rows(results).map { it.substringBefore(" |") })

        results.getChildAt(0).performClick()
        assertEquals("1", shadowOf(main).nextStartedActivity.getStringExtra(PharmacyDetailsActivity.EXTRA_PHARMACY_ID))

        // Whitespace-only text counts as blank and must empty the results.
        search.setQuery(" ", false)
        idle()
        assertEquals(0, results.adapter!!.itemCount)
    }
}
