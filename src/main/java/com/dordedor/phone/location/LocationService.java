/*
 * Turns the saved time and distance choices into location update requests on the GPS and network
 * providers. On each fix it texts the coordinates to the saved number and broadcasts them within
 * the app for Main's map and status line. onStartCommand has to run before any fix, because it
 * sets saveValue and locationManager, which the callbacks use. If every listed provider is
 * switched off, the service broadcasts SWITCH_OFF and stops itself; onDestroy removes the
 * listener.
 */
package com.dordedor.phone.location;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.SmsManager;

import com.dordedor.phone.location.Classes.SaveValue;

/**
 * Sends the phone's location by SMS to the saved number at the step chosen in Main, and tells a
 * running Main where it is.
 */
public class LocationService extends Service implements LocationListener {
    /** Main's time list: 30 secs, 1, 2, 3 and 5 mins; index 5 is the custom time in minutes. */
    private static final long[] TIMES = {30 * 1000, 60 * 1000, 2 * 60 * 1000, 3 * 60 * 1000, 5 * 60 * 1000};
    private static final int CUSTOM_TIME = 5;
    /** Main's distance list: 100 m to 900 m and 1 km; index 10 is the custom distance in metres. */
    private static final int CUSTOM_DISTANCE = 10;
    /**
     * Each provider that is enabled gets a request, so a fix from either one triggers an SMS.
     */
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private LocationManager locationManager;
    private SaveValue saveValue;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        saveValue = new SaveValue(getApplicationContext());
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Clears the requests from an earlier start, so a new choice replaces the old one instead
        // of adding a second request per provider.
        locationManager.removeUpdates(this);
        int time = saveValue.getTimeIntervalForLocationShare();
        // For example, index 2 gives TIMES[2], which is 120000 ms. Index 5 with a custom time of 7
        // gives 7 × 60 × 1000 = 420000 ms. -1, or any index outside the list, gives 0, so updates
        // come as often as the provider sends them.
        long minTime = time == CUSTOM_TIME ? saveValue.getCustomTime() * 60 * 1000L
                : time >= 0 && time < TIMES.length ? TIMES[time] : 0;
        int distance = saveValue.getDistanceForLocationShare();
        // An index n below 10 means (n + 1) × 100 metres, so 0 is 100 m and 9 is 1000 m. Index 10
        // uses the saved custom metres, and -1 gives 0, meaning no minimum distance.
        float minDistance = distance == CUSTOM_DISTANCE ? saveValue.getCustomDistance()
                : distance >= 0 && distance < CUSTOM_DISTANCE ? (distance + 1) * 100 : 0;
        try {
            for (String provider : PROVIDERS) {
                // A provider that is off is skipped. If both are off, nothing is requested and no
                // fix arrives.
                if (locationManager.isProviderEnabled(provider)) {
                    locationManager.requestLocationUpdates(provider, minTime, minDistance, this);
                }
            }
        } catch (SecurityException e) {
            // Location permission was denied in Main: nothing can be shared.
            stopSelf();
        }
        // Asks the system to recreate the service after it is killed. The intent argument is never
        // read, so a restart with a null intent takes the same path.
        return START_STICKY;
    }

    @Override
    public void onLocationChanged(Location location) {
        // The number is read at each fix, so a number saved after the start is used from the next
        // fix on.
        String number = saveValue.getNumber();
        String latitude = String.valueOf(location.getLatitude());
        String longitude = String.valueOf(location.getLongitude());
        SmsManager.getDefault().sendTextMessage(number, null, getString(R.string.location_sms, latitude, longitude), null, null);
        // Local broadcasts reach only receivers registered in this app's process, so Main acts on
        // these and not on the same actions sent from elsewhere.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.my.custom.intent.action.UPDATE_MAP")
                .putExtra("LATITUDE", location.getLatitude())
                .putExtra("LONGITUDE", location.getLongitude()));
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.my.custom.intent.action.CHANGE_TEXT")
                .putExtra("changeLocationStatus", getString(R.string.location_sent, number)));
    }

    @Override
    public void onProviderDisabled(String provider) {
        // The provider just disabled reports itself off here, so this loop returns only while
        // another listed provider is still on.
        for (String other : PROVIDERS) {
            if (locationManager.isProviderEnabled(other)) {
                return;
            }
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.my.custom.intent.action.SWITCH_OFF"));
        stopSelf();
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onDestroy() {
        // Null when the service is destroyed before any start command has run.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }
}
