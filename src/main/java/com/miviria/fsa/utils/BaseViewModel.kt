package com.miviria.fsa.utils

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.lifecycle.ViewModel
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * A view model whose coroutines run on the main context until it is cleared, with the Realm
 * instance it reads from; bindings observe it as their model.
 */
abstract class BaseViewModel(dispatcherProvider: DispatcherProvider) : ViewModel(), CoroutineScope,
    Observable by BaseObservable() {

    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext = dispatcherProvider.mainThread() + job

    val db: Realm = Realm.getDefaultInstance()

    override fun onCleared() {
        super.onCleared()
        job.cancel()
        db.close()
    }
}
