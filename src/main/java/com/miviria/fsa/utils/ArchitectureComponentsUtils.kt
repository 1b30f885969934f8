/*
 * Observes a LiveData for a lifecycle owner and passes each value, including null, to a lambda.
 */
package com.miviria.fsa.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

object ArchitectureComponentsUtils {
    fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, onChange: (T?) -> Unit) {
        liveData.observe(owner, Observer { onChange(it) })
    }
}
