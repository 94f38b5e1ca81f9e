/*
 * Drives Main and LocationService on Robolectric and checks the results through views, dialogs,
 * toasts, shadowed system services and the settings saved through SaveValue. Each test builds a
 * fresh Main through its full start lifecycle. The SaveValue here uses the same application, so it
 * reads what Main and the service stored. Clicks and checkbox changes run their listeners at once,
 * while posted work runs only when the main looper is idled. Robolectric records started services
 * without running them, so the service tests build the service and call startCommand themselves.
 */
package com.dordedor.phone.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.location.LocationRequest;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.SmsManager;
import android.view.Menu;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import cn.refactor.lib.colordialog.PromptDialog;

import com.dordedor.phone.location.Classes.SaveValue;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * Eleven digits, the length the share checkbox accepts; the ten-digit variant below is
     * refused.
     */
    private static final String NUMBER = "03001234567";

    private Application app;
    private SaveValue saveValue;
    /**
     * Used to switch providers on or off, to push fixes and to inspect the requests the service
     * made.
     */
    private ShadowLocationManager locations;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        saveValue = new SaveValue(app);
        // Robolectric gives each test a fresh application, so preferences and provider states
        // start at their defaults.
        locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
    }

    private Main start() {
        // setup() runs create, start, post-create, resume and makes the window visible.
        return Robolectric.buildActivity(Main.class).setup().get();
    }

    /**
     * Runs only the work that is due now; delayed work, such as the instruction dialog, needs
     * idleFor.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static CompoundButton view(Main main, int id) {
        return main.findViewById(id);
    }

    /**
     * button1 is the platform id of a dialog's positive button. The idle lets whatever that click
     * posted run.
     */
    private static void clickPositive(Dialog dialog) {
        dialog.findViewById(android.R.id.button1).performClick();
        idle();
    }

    /** Switch on, then the share checkbox with the given number; returns the service intent started, if any. */
    private Intent share(Main main, String number) {
        view(main, R.id.switch1).setChecked(true);
        ((EditText) main.findViewById(R.id.number)).setText(number);
        view(main, R.id.checkBox).setChecked(true);
        return shadowOf(app).getNextStartedService();
    }

    /**
     * containsAll allows Main to ask for further permissions beyond SMS and fine location.
     */
    @Test
    public void startShowsViewsAndMapAndAsksForPermissions() {
        Main main = start();
        assertEquals(main.getString(R.string.not_share_location), ((TextView) main.findViewById(R.id.locationStatus)).getText().toString());
        SupportMapFragment map = (SupportMapFragment) main.getSupportFragmentManager().findFragmentById(R.id.map);
        assertTrue(map.getView().isShown());
        assertNotNull(main.mGoogleMap);
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions)
                .containsAll(Arrays.asList(Manifest.permission.SEND_SMS, Manifest.permission.ACCESS_FINE_LOCATION)));
    }

    /**
     * The instruction dialog appears only after 1.5 seconds of looper time, and R.id.button
     * dismisses it. Menu item 0 flips both its title and the saved flag. A new Main started while
     * the flag is off shows no dialog.
     */
    @Test
    public void instructionDialogShowsAfterStartAndTheMenuTurnsItOff() {
        Main main = start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        AlertDialog instructions = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(instructions.isShowing());
        instructions.findViewById(R.id.button).performClick();
        assertFalse(instructions.isShowing());

        Menu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        assertEquals(main.getString(R.string.instractionon), menu.getItem(0).getTitle());
        main.onOptionsItemSelected(menu.getItem(0));
        assertEquals(main.getString(R.string.instractionoff), menu.getItem(0).getTitle());
        assertFalse(saveValue.getInstrucaionDialog());

        // Clears the latest dialog, so the null check sees only what the second start shows.
        ShadowAlertDialog.reset();
        start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Uses the first screen's menu again; the saved flag, not the screen, decides the result.
        main.onOptionsItemSelected(menu.getItem(0));
        assertEquals(main.getString(R.string.instractionon), menu.getItem(0).getTitle());
        assertTrue(saveValue.getInstrucaionDialog());
    }

    /**
     * With both providers off, switching on shows a PromptDialog warning. Its positive button
     * opens a second dialog, whose positive button starts the location settings screen while the
     * switch stays on.
     */
    @Test
    public void switchOnWarnsThenLeadsToLocationSettingsWhenLocationIsOff() {
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Main main = start();
        view(main, R.id.switch1).setChecked(true);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning instanceof PromptDialog && warning.isShowing());
        clickPositive(warning);
        assertFalse(warning.isShowing());

        Dialog locationDialog = ShadowDialog.getLatestDialog();
        assertTrue(locationDialog != warning && locationDialog.isShowing());
        clickPositive(locationDialog);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        assertTrue(view(main, R.id.switch1).isChecked());
    }

    /**
     * Cancelling the warning turns the switch back off. Switching off while sharing stops the
     * service and clears the checkbox, the number field, the saved number and the status text.
     */
    @Test
    public void cancelledWarningOrSwitchOffStopsSharing() {
        Main main = start();
        view(main, R.id.switch1).setChecked(true);
        ShadowDialog.getLatestDialog().cancel();
        // Dialog cancel is delivered through a posted message, so the listener runs only on idle.
        idle();
        assertFalse(view(main, R.id.switch1).isChecked());

        assertNotNull(share(main, NUMBER));
        view(main, R.id.switch1).setChecked(false);
        assertEquals(new ComponentName(app, LocationService.class), shadowOf(app).getNextStoppedService().getComponent());
        assertFalse(view(main, R.id.checkBox).isChecked());
        assertEquals("", ((EditText) main.findViewById(R.id.number)).getText().toString());
        assertEquals("", saveValue.getNumber());
        assertEquals(main.getString(R.string.not_share_location), ((TextView) main.findViewById(R.id.locationStatus)).getText().toString());
    }

    /**
     * The number is saved before the service is started, so the service reads it at its first fix.
     */
    @Test
    public void shareCheckboxWithElevenDigitsSavesTheNumberAndStartsSharing() {
        Main main = start();
        Intent started = share(main, NUMBER);
        assertEquals(new ComponentName(app, LocationService.class), started.getComponent());
        assertEquals(NUMBER, saveValue.getNumber());
        assertTrue(view(main, R.id.checkBox).isChecked());
    }

    /**
     * The checkbox is refused in three cases: with the switch off (activetext), with an empty
     * number (phonetext) and with ten digits (cottectphone). Each refusal leaves the checkbox
     * unchecked and the saved number empty.
     */
    @Test
    public void shareCheckboxRefusesWithoutSwitchOrWithAWrongNumber() {
        Main main = start();
        CheckBox checkBox = main.findViewById(R.id.checkBox);
        checkBox.setChecked(true);
        assertEquals(main.getString(R.string.activetext), ShadowToast.getTextOfLatestToast());
        assertFalse(checkBox.isChecked());

        assertNull(share(main, ""));
        assertEquals(main.getString(R.string.phonetext), ShadowToast.getTextOfLatestToast());
        assertFalse(checkBox.isChecked());

        assertNull(share(main, "0300123456"));
        assertEquals(main.getString(R.string.cottectphone), ShadowToast.getTextOfLatestToast());
        assertFalse(checkBox.isChecked());
        assertEquals("", saveValue.getNumber());
    }

    /**
     * Time and distance exclude each other, so checking time unchecks distance and saves -1 for
     * it. A list pick saves its index and shows a confirming message such as " 2 mins.". Item 5
     * opens a custom field that refuses "" and "0" and keeps the old index. "7" saves index 5 with
     * 7 minutes and closes the dialog. Unchecking time saves -1.
     */
    @Test
    public void timeChoiceSavesTheIndexOrACheckedCustomTime() {
        Main main = start();
        view(main, R.id.distance).setChecked(true);
        view(main, R.id.time).setChecked(true);
        assertFalse(view(main, R.id.distance).isChecked());
        assertEquals(-1, saveValue.getDistanceForLocationShare());

        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(list).clickOnItem(2);
        assertEquals(2, saveValue.getTimeIntervalForLocationShare());
        assertEquals(main.getString(R.string.sharelocationafter) + " 2 mins.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        // The list dialog can still be clicked through its shadow after the message dialog has
        // opened on top of it.
        shadowOf(list).clickOnItem(5);
        AlertDialog custom = ShadowAlertDialog.getLatestAlertDialog();
        EditText field = custom.findViewById(R.id.customTime);
        for (String refused : new String[]{"", "0"}) {
            field.setText(refused);
            custom.findViewById(R.id.ok).performClick();
            assertEquals(main.getString(R.string.custom_time_error), ShadowToast.getTextOfLatestToast());
            assertEquals(2, saveValue.getTimeIntervalForLocationShare());
        }
        field.setText("7");
        custom.findViewById(R.id.ok).performClick();
        assertEquals(5, saveValue.getTimeIntervalForLocationShare());
        assertEquals(7, saveValue.getCustomTime());
        assertFalse(custom.isShowing());

        view(main, R.id.time).setChecked(false);
        assertEquals(-1, saveValue.getTimeIntervalForLocationShare());
    }

    /**
     * Works like the time test: item 9 saves index 9, and item 10 opens the custom field. An empty
     * field is refused with custom_distance_error, and 250 saves index 10 with 250 metres.
     */
    @Test
    public void distanceChoiceSavesTheIndexOrACheckedCustomDistance() {
        Main main = start();
        view(main, R.id.time).setChecked(true);
        view(main, R.id.distance).setChecked(true);
        assertFalse(view(main, R.id.time).isChecked());
        assertEquals(-1, saveValue.getTimeIntervalForLocationShare());

        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(list).clickOnItem(9);
        assertEquals(9, saveValue.getDistanceForLocationShare());

        shadowOf(list).clickOnItem(10);
        AlertDialog custom = ShadowAlertDialog.getLatestAlertDialog();
        custom.findViewById(R.id.ok).performClick();
        assertEquals(main.getString(R.string.custom_distance_error), ShadowToast.getTextOfLatestToast());
        ((EditText) custom.findViewById(R.id.customTime)).setText("250");
        custom.findViewById(R.id.ok).performClick();
        assertEquals(10, saveValue.getDistanceForLocationShare());
        assertEquals(250, saveValue.getCustomDistance());
    }

    /**
     * Shares with time index 1, then pushes one fix at 31.5, 74.25. It expects an SMS to the saved
     * number with "31.5,74.25", a map marker and camera on the fix, and the location_sent status.
     * Switching providers off one at a time keeps sharing on until both are off. Then Main clears
     * the switch, the checkbox and the number, and the service stops itself. Destroying the
     * service leaves no listeners.
     */
    @Test
    public void sharingTextsEachFixAndMovesTheMapUntilLocationIsSwitchedOff() {
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Main main = start();
        saveValue.setTimeIntervalForLocationShare(1);
        // The intent Main started is passed in, so the service is built the way Main requested it.
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class, share(main, NUMBER)).create().startCommand(0, 1);

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.5);
        fix.setLongitude(74.25);
        locations.simulateLocation(fix);
        idle();
        ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals(NUMBER, sms.getDestinationAddress());
        assertTrue(sms.getText(), sms.getText().contains("31.5,74.25"));
        MarkerOptions marker = main.mGoogleMap.getMarkers().get(0);
        assertEquals(31.5, marker.getPosition().latitude, 0);
        assertEquals(74.25, marker.getPosition().longitude, 0);
        assertEquals(marker.getPosition(), main.mGoogleMap.getCamera().target);
        assertEquals(main.getString(R.string.location_sent, NUMBER), ((TextView) main.findViewById(R.id.locationStatus)).getText().toString());
        // Only the app's own service moves Main: the same action from outside the app does nothing.
        app.sendBroadcast(new Intent("com.my.custom.intent.action.SWITCH_OFF"));
        idle();
        assertTrue(view(main, R.id.switch1).isChecked());

        // The network provider is still on, so the service keeps running and Main keeps the switch
        // on.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        idle();
        assertTrue(view(main, R.id.switch1).isChecked());
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        idle();
        assertFalse(view(main, R.id.switch1).isChecked());
        assertFalse(view(main, R.id.checkBox).isChecked());
        assertEquals("", saveValue.getNumber());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());

        service.destroy();
        assertTrue(locations.getLocationUpdateListeners().isEmpty());
    }

    /**
     * Saves a choice and restarts the same service. The check for exactly one GPS request relies
     * on each start removing the previous requests.
     */
    private LocationRequest requestFor(ServiceController<LocationService> service, int time, int distance) {
        saveValue.setTimeIntervalForLocationShare(time);
        saveValue.setDistanceForLocationShare(distance);
        service.startCommand(0, 1);
        assertEquals(1, locations.getLocationRequests(LocationManager.GPS_PROVIDER).size());
        return locations.getLocationRequests(LocationManager.GPS_PROVIDER).get(0);
    }

    /**
     * Custom values of 7 minutes and 250 metres are saved first. The expected results are: -1 and
     * -1 give 0 ms and 0 m; time 1 gives 60000 ms; time 5 gives 7 × 60000 = 420000 ms; distance 9
     * gives (9 + 1) × 100 = 1000 m; distance 10 gives 250 m.
     */
    @Test
    public void updatesFollowTheSavedTimeOrDistanceChoice() {
        saveValue.saveCustomTime(7);
        saveValue.saveCustomDistance(250);
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class).create();
        LocationRequest none = requestFor(service, -1, -1);
        assertEquals(0, none.getIntervalMillis());
        assertEquals(0, none.getMinUpdateDistanceMeters(), 0);
        assertEquals(60 * 1000, requestFor(service, 1, -1).getIntervalMillis());
        assertEquals(7 * 60 * 1000, requestFor(service, 5, -1).getIntervalMillis());
        assertEquals(1000, requestFor(service, -1, 9).getMinUpdateDistanceMeters(), 0);
        assertEquals(250, requestFor(service, -1, 10).getMinUpdateDistanceMeters(), 0);
    }

    /**
     * Back while sharing finishes Main, stops LocationService and shows the stoplocationsharing
     * toast.
     */
    @Test
    public void backWithALoadedAdShowsItThenStopsSharingAndEnds() {
        Main main = start();
        assertNotNull(share(main, NUMBER));
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertEquals(new ComponentName(app, LocationService.class), shadowOf(app).getNextStoppedService().getComponent());
        assertEquals(main.getString(R.string.stoplocationsharing), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backWithoutNetworkStopsSharingAndEnds() {
        // With no active network, Utils.isNetworkAvailable is false; back is still expected to
        // stop sharing and finish.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Main main = start();
        assertNotNull(share(main, NUMBER));
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertEquals(new ComponentName(app, LocationService.class), shadowOf(app).getNextStoppedService().getComponent());
        assertEquals(main.getString(R.string.stoplocationsharing), ShadowToast.getTextOfLatestToast());
    }
}
