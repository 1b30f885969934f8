/*
 * Sets up app-wide services at startup: Koin injection with efiModules and a silent logger, the
 * default Realm configuration, and a forced light theme. The class also registers itself for
 * activity lifecycle callbacks and counts started activities to detect when the app comes to the
 * foreground. On that event it schedules a pharmacy refresh one second later on a single
 * background thread, through the view model of the MainActivity passed to setMainActivity. Until a
 * MainActivity is set, refreshes do nothing.
 */
package com.miviria.fsa

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import com.miviria.fsa.di.efiModules
import com.miviria.fsa.mvvm.main.MainActivity
import io.realm.Realm
import io.realm.RealmConfiguration
import org.koin.android.ext.android.startKoin
import org.koin.log.EmptyLogger
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class EfiApplication: Application(), Application.ActivityLifecycleCallbacks{

    override fun onCreate() {
        super.onCreate()
        startKoin(
             this@EfiApplication,
             efiModules,
             logger = EmptyLogger()
         )
        initRealm(applicationContext)
        this.registerActivityLifecycleCallbacks(this)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    private fun initRealm(context: Context) {
        Realm.init(context)
        // Any schema change that needs a migration deletes the stored data instead of failing, and
        // Realm queries and writes are allowed on the UI thread.
        val realmConfiguration = RealmConfiguration.Builder()
            .allowQueriesOnUiThread(true)
            .allowWritesOnUiThread(true)
            .name("efi.realm")
            .schemaVersion(1)
            .deleteRealmIfMigrationNeeded()
            .build()
        Realm.setDefaultConfiguration(realmConfiguration)
    }

    /**
     * Count of currently started activities; going from 0 to 1 marks entry into the foreground.
     */
    private var activityReferences = 0
    /**
     * Holds whether the last stopped activity was stopping for a configuration change, so the
     * restart after a rotation is not treated as a return to the foreground.
     */
    private var isActivityChangingConfigurations = false
    private var mainActivity: MainActivity? = null
    /**
     * A single thread, so scheduled refreshes run off the main thread and one at a time.
     */
    private val refreshExecutor = Executors.newSingleThreadScheduledExecutor()

    fun setMainActivity(mainActivity: MainActivity){
        this.mainActivity = mainActivity
        // Refreshes at once only when exactly one activity is started; with zero or several
        // started it relies on the foreground hook.
        if(activityReferences == 1) {
            refreshPharmacies()
        }
    }

    private fun refreshPharmacies(){
        // If no MainActivity or view model is set, this does nothing.
        mainActivity?.viewModel?.refreshPharmacies()
    }

    override fun onActivityStarted(activity: Activity) {
        // The pre-increment triggers only on 0→1, so opening a second activity (1→2) schedules
        // nothing.
        if (++activityReferences == 1 && !isActivityChangingConfigurations) {
            // App enters foreground
            refreshExecutor.schedule({
                refreshPharmacies()
            }, 1, TimeUnit.SECONDS)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // Recorded before the count drops, so the next onActivityStarted can tell a rotation from
        // a real return.
        isActivityChangingConfigurations = activity.isChangingConfigurations;
        activityReferences--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
