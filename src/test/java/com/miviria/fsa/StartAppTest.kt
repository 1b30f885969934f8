package com.miviria.fsa

import com.miviria.fsa.mvvm.SplashScreenActivity
import com.miviria.fsa.mvvm.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The start: the launcher opens the main screen, which lists what the pharmacies server serves.
 * It is also the README's start command, and prints what the main screen shows.
 */
class StartAppTest : AppTest() {
    @Test
    fun launcherOpensMainScreenListingTheServedPharmacies() {
        serve()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val list = list(main)

        idleUntil { list.adapter!!.itemCount == 3 }

        val rows = rows(list)
        println("Main screen (${main.title}):")
        rows.forEach { println("  $it") }
        assertEquals(3, rows.size)
        assertEquals(listOf("ΚΗΦΙΣΙΑ", "ΜΑΡΟΥΣΙ", "ΧΑΛΑΝΔΡΙ"), rows.map { it.split(" | ")[1].substringBefore(" •") })
        // each row carries its time label
        assertEquals("ΦΑΡΜΑΚΕΙΟ ΠΑΠΑΔΟΠΟΥΛΟΥ | ΚΗΦΙΣΙΑ • Κλείνει 21:00 | ΚΑΣΣΑΒΕΤΗ 12", rows[0])
    }
}
