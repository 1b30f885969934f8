package com.miviria.fsa.utils

import android.util.Log
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.lifecycle.ViewModel
import io.realm.Realm
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * A view model whose coroutines run on the main context until it is cleared, with the Realm
 * instance it reads from; bindings observe it as their model. A coroutine's failure, such as an
 * unreachable server, is logged and leaves the view model as it was.
 */
abstract class BaseViewModel(dispatcherProvider: DispatcherProvider) : ViewModel(), CoroutineScope,
    Observable by BaseObservable() {

    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext = dispatcherProvider.mainThread() + job +
        CoroutineExceptionHandler { _, error -> Log.w("BaseViewModel", error) }

    val db: Realm = Realm.getDefaultInstance()

    override fun onCleared() {
        super.onCleared()
        job.cancel()
        db.close()
    }
}
