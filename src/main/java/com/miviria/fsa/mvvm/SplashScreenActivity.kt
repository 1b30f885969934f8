/*
 * Starts MainActivity as soon as it is created and then finishes, so pressing back does not return
 * to this screen.
 */
package com.miviria.fsa.mvvm

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.miviria.fsa.mvvm.main.MainActivity

class SplashScreenActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
