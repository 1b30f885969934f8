/*
 * Holds the state of a pharmacy detail screen for data binding: setting pharmacyId fires a
 * callback that loads the pharmacy from the repository and publishes it along with its distance
 * from location. Because the lookup runs inside that callback, location has to be assigned before
 * pharmacyId, and the callback stays registered from construction until onCleared.
 */
package com.miviria.fsa.mvvm.details

import android.location.Location

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat

import com.miviria.fsa.data.entities.Pharmacy
import com.miviria.fsa.model.Repository
import com.miviria.fsa.utils.BaseViewModel
import com.miviria.fsa.utils.DispatcherProvider

class PharmacyDetailViewModel(private val dispatcherProvider: DispatcherProvider, private val repository: Repository) :
    BaseViewModel(dispatcherProvider) {

    var location: Location? = null
    val pharmacyId: ObservableField<String> = ObservableField("")

    val distance: ObservableFloat = ObservableFloat(0f)

    var pharmacy = ObservableField<Pharmacy>()

    var dutyTextVisible: Boolean = false
        get() {
            // a trailing '*' in orario marks duty hours, shown only in the "kor" build
            return "fsa" == "kor" && pharmacy.get()?.orario?.endsWith("*") ?: false
        }

    private val onPharmacyIdChangeCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val id = pharmacyId.get()!!
                val pha = repository.getPharmacy(db, id)
                // When no pharmacy matches the id, distance and pharmacy keep their previous
                // values; otherwise a distance of 2500 metres is stored as 2.5.
                if (pha != null) {
                    // convert meters to km
                    distance.set(pha.distanceTo(location) / 1000)
                    pharmacy.set(pha)
                }
            }
        }

    init {
        // ObservableField only notifies when the stored value changes, so setting the initial
        // empty id again does not trigger a lookup.
        pharmacyId.addOnPropertyChangedCallback(onPharmacyIdChangeCallback)
    }

    override fun onCleared() {
        super.onCleared()
        pharmacyId.removeOnPropertyChangedCallback(onPharmacyIdChangeCallback)
    }
}
