/*
 * Declares the data operations the view model relies on: fetching the raw pharmacy response,
 * replacing the stored set, and reading it back by search text, by sort and filters, or by id,
 * each read using a caller-supplied Realm.
 */
package com.miviria.fsa.model

import android.location.Location
import com.miviria.fsa.data.DistanceFilter
import com.miviria.fsa.data.OpenFilter
import com.miviria.fsa.data.SortType
import com.miviria.fsa.data.entities.Pharmacy
import io.realm.Realm
import okhttp3.ResponseBody

interface Repository {
    suspend fun loadPharmacies(): ResponseBody

    fun setPharmacies(pharmacies: List<Pharmacy>)

    fun getPharmacies(db: Realm, search: String): List<Pharmacy>

    fun getPharmacies(db: Realm, sort: SortType, distanceFilter: DistanceFilter, openFilter:OpenFilter, location: Location?): List<Pharmacy>

    fun getPharmacy(db: Realm, pharmacyId: String): Pharmacy?
}
