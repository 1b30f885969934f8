/*
 * Opens PharmacyDetailsActivity for one stored pharmacy and checks what it shows and what it
 * starts. open() stores pharmacy 7 with hours 08:00-14:00, then launches the activity with that id
 * and an optional location. shownTexts lists the visible texts under linearLayout in the order
 * all() returns them. status picks the one text that reads as opened or closed, so its colour can
 * be checked.
 */
package com.miviria.fsa.mvvm.details

import android.content.Intent
import android.location.Location
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.miviria.fsa.AppTest
import com.miviria.fsa.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The details screen: the pharmacy's data, its open/closed badge and distance, and its buttons.
 */
class PharmacyDetailsTest : AppTest() {
    private fun open(isOpen: Boolean, location: Location?): PharmacyDetailsActivity {
        repository.setPharmacies(listOf(pharmacy("7", "ΚΗΦΙΣΙΑ", 38.0, 23.8, isOpen).apply {
            start1 = "08:00"
            end1 = "14:00"
        }))
        val intent = Intent(ApplicationProvider.getApplicationContext(), PharmacyDetailsActivity::class.java)
            .putExtra(PharmacyDetailsActivity.EXTRA_PHARMACY_ID, "7")
            .putExtra(PharmacyDetailsActivity.EXTRA_LOCATION, location)
        // setup() takes the activity through create, start and resume, so its views are filled
        // before the test reads them.
        return Robolectric.buildActivity(PharmacyDetailsActivity::class.java, intent).setup().get()
    }

    private fun shownTexts(details: PharmacyDetailsActivity) =
        all<TextView>(details.findViewById<LinearLayout>(R.id.linearLayout)).filter { it.visibility == View.VISIBLE }.map { it.text.toString() }

    private fun status(details: PharmacyDetailsActivity) = all<TextView>(details.findViewById(R.id.linearLayout))
        .single { it.text == details.getString(R.string.opened) || it.text == details.getString(R.string.closed) }

    @Test
    fun showsThePharmacyWithItsDistanceAndAGreenOpenBadge() {
        // The user is 0.018 degrees of latitude north of the pharmacy at 38.0, 23.8, about 2.0 km,
        // which the screen must show as "2.0 km".
        val details = open(true, Location("").apply { latitude = 38.018; longitude = 23.8 })
        assertEquals(listOf("ΦΑΡΜΑΚΕΙΟ 7", "2.0 km", "ΚΗΦΙΣΙΑ", "ΟΔΟΣ 7", "2100000007", "Ανοιχτό", "08:00-14:00"), shownTexts(details))
        assertEquals(details.getColor(R.color.green), status(details).currentTextColor)
    }

    @Test
    fun closedPharmacyWithoutLocationShowsARedBadgeAndNoDistance() {
        val details = open(false, null)
        // Without a location the distance text is not visible, so this list has one entry fewer.
        assertEquals(listOf("ΦΑΡΜΑΚΕΙΟ 7", "ΚΗΦΙΣΙΑ", "ΟΔΟΣ 7", "2100000007", "Κλειστό", "08:00-14:00"), shownTexts(details))
        assertEquals(details.getColor(R.color.red), status(details).currentTextColor)
    }

    @Test
    fun buttonsDialNavigateShareAndGoBack() {
        val details = open(true, null)
        val started = shadowOf(details)

        details.findViewById<View>(R.id.call_button).performClick()
        started.nextStartedActivity.let {
            // ACTION_DIAL only opens the dialer with the number and needs no call permission.
            assertEquals(Intent.ACTION_DIAL, it.action)
            assertEquals("tel:2100000007", it.dataString)
        }
        details.findViewById<View>(R.id.navigate_button).performClick()
        started.nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            // The geo URI carries the pharmacy's coordinates both as the point and as the query.
            assertEquals("geo:38.0,23.8?q=38.0,23.8", it.dataString)
        }
        details.findViewById<View>(R.id.share_button).performClick()
        // Sharing goes through a chooser, so the ACTION_SEND intent is read from the chooser's
        // EXTRA_INTENT.
        started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.let {
            assertEquals(Intent.ACTION_SEND, it.action)
            assertEquals("ΦΑΡΜΑΚΕΙΟ 7", it.getStringExtra(Intent.EXTRA_TEXT))
        }
        details.findViewById<View>(R.id.back_button).performClick()
        assertTrue(details.isFinishing)
    }
}
