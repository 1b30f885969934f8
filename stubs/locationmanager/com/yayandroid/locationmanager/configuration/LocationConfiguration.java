// Stand-in for the location library's LocationConfiguration: the texts that explain why the location is asked for.
package com.yayandroid.locationmanager.configuration;

public class LocationConfiguration {
    final String rationalMessage;
    final String gpsMessage;

    LocationConfiguration(String rationalMessage, String gpsMessage) {
        this.rationalMessage = rationalMessage;
        this.gpsMessage = gpsMessage;
    }
}
