// Stand-in for the location library's LocationBaseActivity, over Android's own LocationManager: asks for
// the location permission, then hands the last known fix and each later fix to onLocationChanged; a
// refused permission or no enabled provider goes to onLocationFailed.
package com.yayandroid.locationmanager.base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.yayandroid.locationmanager.configuration.LocationConfiguration;

public abstract class LocationBaseActivity extends AppCompatActivity {
    public static final int FAIL_PERMISSION_DENIED = 2;
    public static final int FAIL_NO_PROVIDER = 3;
    private static final int PERMISSION_REQUEST = 23;

    private final LocationListener listener = this::onLocationChanged;

    /**
     * The library builds its location manager from this configuration; this stub never calls it,
     * so the rationale and GPS texts go unused.
     */
    public abstract LocationConfiguration getLocationConfiguration();

    public abstract void onLocationChanged(Location location);

    public abstract void onLocationFailed(int type);

    @SuppressWarnings("MissingPermission")
    protected void getLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST);
            return;
        }
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        boolean requested = false;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (manager.isProviderEnabled(provider)) {
                if (!requested) {
                    Location last = manager.getLastKnownLocation(provider);
                    if (last != null) onLocationChanged(last);
                }
                manager.requestLocationUpdates(provider, 0, 0f, listener);
                requested = true;
            }
        }
        if (!requested) onLocationFailed(FAIL_NO_PROVIDER);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST) return;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) getLocation();
        else onLocationFailed(FAIL_PERMISSION_DENIED);
    }

    @Override
    protected void onDestroy() {
        ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(listener);
        super.onDestroy();
    }
}
