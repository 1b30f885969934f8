// Stand-in for the location library's Configurations.
package com.yayandroid.locationmanager.configuration;

public final class Configurations {
    public static LocationConfiguration defaultConfiguration(String rationalMessage, String gpsMessage) {
        return new LocationConfiguration(rationalMessage, gpsMessage);
    }
}
