/*
 * Realm-stored pharmacy record keyed by pharmacyId, with coordinates, an open flag and up to two
 * opening intervals stored as "HH:mm" strings. distanceTo gives the straight-line distance in
 * metres to a device location using Android's Location. closestTimeText builds a label suffix with
 * the next closing time for an open pharmacy or the next opening time for a closed one. Only the
 * current clock is read at call time; isOpen and nextDay come from stored data.
 */
package com.miviria.fsa.data.entities

import android.location.Location
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Declared open because Realm model classes must be subclassable by its generated proxies.
 */
open class Pharmacy: RealmObject() {
    @PrimaryKey
    var pharmacyId: String = ""
    var perioxi: String = ""
    var brand: String = ""
    var address: String = ""
    var phone: String = ""
    var orario: String = ""
    var lat: Double = 0.0
    var lng: Double = 0.0
    var isOpen: Boolean = false
    /**
     * When set, closestTimeText adds a next-day word after the end time, but only at 08:00 or
     * later.
     */
    var nextDay: Boolean = false
    /**
     * A null start/end means that interval is absent.
     */
    var start1: String? = null
    var end1: String? = null
    var start2: String? = null
    var end2: String? = null

    fun distanceTo(location: Location?): Float {
        // A missing location gives 0 metres rather than an error.
        if(location == null){
            return 0f
        }

        return Location("").apply {
            this.latitude = lat;
            this.longitude = lng
        }.distanceTo(location)
    }

    fun closestTimeText(): String{
        val sdf = SimpleDateFormat("HH:mm")
        // Formatting and reparsing strips the date, so the current time compares directly with the
        // parsed interval times.
        val currentTime = sdf.parse(sdf.format(Date()))

        val start1Date = if(this.start1 == null) null else sdf.parse(this.start1)
        val end1Date = if(this.end1 == null) null else sdf.parse(this.end1)
        val start2Date = if(this.start2 == null) null else sdf.parse(this.start2)
        val end2Date = if(this.end2 == null) null else sdf.parse(this.end2)

        var text: String? = null
        // Before 08:00 an open pharmacy shows end2, or end1 if there is no end2, with no next-day
        // word, and a closed one gets no label.
        if(java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY) < 8) {
            if (this.isOpen) {
                text = if (end2Date == null) end1 else end2
            }
        } else {
            if (this.isOpen) {
                if (end2Date == null) {
                    if (this.nextDay) text = "${this.end1} Επόμενης"
                    else text = this.end1
                } else {
                    // Example with intervals 08:30–14:00 and 17:00–21:00: at 10:00 it shows 14:00;
                    // at 15:00 it shows 21:00.
                    if (currentTime < end1Date) {
                        text = this.end1
                    } else {
                        if (this.nextDay) text =
                            "${this.end2} Επόμενης"
                        else text = this.end2
                    }
                }
            } else {
                // A closed pharmacy with no start1 gets no label.
                if (start1Date == null) {
                    text = ""
                } else if (currentTime < start1Date) {
                    // Example with starts 08:30 and 17:00: at 07:59 the earlier branch applies; at
                    // 15:00, start1 has passed, so 17:00 is shown.
                    text = start1
                } else {
                    if (start2Date == null) {
                        text = ""
                    } else {
                        text = this.start2
                    }
                }
            }
        }
        // Text is still null when the chosen end time is null.
        if(text == null){
            text = ""
        }
        // An empty result stays empty; otherwise it gets a bullet and the closing or opening word,
        // chosen by isOpen.
        if(text.isNotEmpty()){
            text = if(isOpen) " • Κλείνει $text" else " • Ανοιγεί $text"
        }
        return text
    }
}
