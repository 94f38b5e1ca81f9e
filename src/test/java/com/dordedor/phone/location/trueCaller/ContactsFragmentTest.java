/*
 * Tests the contacts screen against FakeContacts, which stands in for the contacts provider.
 * AsyncTask work is captured in a list instead of being run, so each test decides when loading
 * happens. load() runs the captured tasks and then idles the main looper to deliver their results.
 * choose() taps a contact row and then one of the dialog options: 0 calls, 1 sends an SMS, 2
 * blocks and 3 shows the contact on the map.
 */
package com.dordedor.phone.location.trueCaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dordedor.phone.location.R;
import com.dordedor.phone.location.db.DbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContactsFragmentTest {

    /** The device's contacts, as its contacts provider would give them. */
    public static class FakeContacts extends ContentProvider {
        /**
         * Row order here is list order, because query ignores the sort. Row 3 has no usable
         * number, row 11 has no calling code, and rows 4 to 10 cover the calling codes checked in
         * the last test.
         */
        static final String[][] CONTACTS = {
                {"Alice", "+44 20 7946 0958"}, {"Bilal", "+92 300 1234567"}, {"Rahim", "+880 1712 345678"},
                {"Nobody", "not a number"}, {"Amal", "+967 1 234567"}, {"Said", "+968 2412 3456"},
                {"Sami", "+216 71 123 456"}, {"Omar", "+218 21 123 4567"}, {"Eric", "+250 788 123 456"},
                {"Dave", "+1 201 555 0123"}, {"Chloe", "+1 506 234 5678"}, {"Jane", "020 7946 0958"}};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Ignores the uri, selection and sort order and returns every contact. Each projected
            // column gets the number if it is the NUMBER column and the name otherwise.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] contact : CONTACTS) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    row[i] = projection[i].equals(ContactsContract.CommonDataKinds.Phone.NUMBER) ? contact[1] : contact[0];
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * AsyncTask runnables queued by the screen, run only when load() is called.
     */
    private final List<Runnable> background = new ArrayList<>();
    private ActivityController<ContactsActivity> controller;
    private ContactsActivity activity;

    @Before
    public void setUp() {
        // Every AsyncTask started in the test is appended here instead of being executed.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
    }

    private void start(boolean withContacts) {
        if (withContacts) {
            // Without the provider, the contacts query gets no cursor, which the empty-list test
            // depends on.
            Robolectric.setupContentProvider(FakeContacts.class, ContactsContract.AUTHORITY);
        }
        controller = Robolectric.buildActivity(ContactsActivity.class).setup();
        activity = controller.get();
        // Drops intents started during setup, so getNextStartedActivity later returns only what a
        // tapped option started.
        shadowOf(activity).clearNextStartedActivities();
    }

    private void load() {
        for (Runnable task : background) {
            task.run();
        }
        // Cleared so a later load runs only the tasks queued after this one, such as the reload on
        // resume.
        background.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a contact's row, then an option of the dialog that opens. */
    private AlertDialog choose(int row, int option) {
        ListView contacts = activity.findViewById(R.id.lv_contacts);
        // Passes the row as both position and id, matching the adapter's position-based ids.
        contacts.performItemClick(null, row, row);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((ListView) dialog.findViewById(R.id.dialogueList)).performItemClick(null, option, option);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private String mapSearchFor(int row) {
        // Option 3 is Show On Map.
        choose(row, 3);
        Intent map = shadowOf(activity).getNextStartedActivity();
        // The map intent targets the Google Maps app, and its data is a geo: search URI.
        assertEquals("com.google.android.apps.maps", map.getPackage());
        return map.getData().toString();
    }

    /**
     * Permissions are asked for in order: contacts, then calls. The bar shows and no adapter is
     * set until the load runs. The load then fills all twelve rows in provider order, with Bilal
     * second. Pausing and resuming shows the bar again and queues a fresh load.
     */
    @Test
    public void listShowsEachContactAfterLoadingInTheBackgroundOnEveryResume() {
        start(true);
        assertEquals(Arrays.asList(Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        View bar = activity.findViewById(R.id.progressBar1);
        ListView contacts = activity.findViewById(R.id.lv_contacts);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertNull(contacts.getAdapter());

        load();
        assertEquals(View.GONE, bar.getVisibility());
        ListAdapter adapter = contacts.getAdapter();
        assertEquals(FakeContacts.CONTACTS.length, adapter.getCount());
        View row = adapter.getView(1, null, contacts);
        assertEquals("Bilal", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("+92 300 1234567", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());

        controller.pause().resume();
        assertEquals(View.VISIBLE, bar.getVisibility());
        load();
        assertEquals(View.GONE, bar.getVisibility());
    }

    /**
     * No provider means no cursor; the list ends up empty and the bar is still hidden.
     */
    @Test
    public void noContactsCursorGivesAnEmptyList() {
        start(false);
        load();
        assertEquals(0, ((ListView) activity.findViewById(R.id.lv_contacts)).getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar1).getVisibility());
    }

    /**
     * The option dialog lists exactly four labels, in the order that choose() relies on.
     */
    @Test
    public void tappingAContactOpensTheOptionDialog() {
        start(true);
        load();
        ((ListView) activity.findViewById(R.id.lv_contacts)).performItemClick(null, 0, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Option Dialog", shadowOf(dialog).getTitle());
        ListAdapter options = ((ListView) dialog.findViewById(R.id.dialogueList)).getAdapter();
        String[] labels = {"Make Call", "Send SMS", "Block User", "Show On Map"};
        assertEquals(labels.length, options.getCount());
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], options.getItem(i));
        }
    }

    /**
     * The call uses ACTION_CALL with the raw number, spaces included, and closes the dialog. The
     * SMS opens the messaging screen with the number in the address extra.
     */
    @Test
    public void makeCallAndSendSmsStartTheirScreensForTheContact() {
        start(true);
        load();
        assertFalse(choose(1, 0).isShowing());
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+92 300 1234567", call.getDataString());

        choose(1, 1);
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        assertEquals("+92 300 1234567", sms.getStringExtra("address"));
    }

    /**
     * Blocking row 0 stores exactly one row, Alice's number with her name. The toast is the
     * number, a space and the notification text.
     */
    @Test
    public void blockUserStoresTheNumberAndName() {
        start(true);
        load();
        choose(0, 2);
        try (SQLiteDatabase db = new DbHelper(activity).getReadableDatabase();
             Cursor blocked = db.query(DbHelper.TABLE_BLOCKED,
                new String[]{DbHelper.COLUMN_NUMBER, DbHelper.COLUMN_NAME}, null, null, null, null, null)) {
            assertTrue(blocked.moveToFirst());
            assertEquals("+44 20 7946 0958", blocked.getString(0));
            assertEquals("Alice", blocked.getString(1));
            assertEquals(1, blocked.getCount());
        }
        assertEquals("+44 20 7946 0958 " + activity.getString(R.string.notification_blocked_number_added), ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "en-rGB")
    public void showOnMapSearchesTheCountryOrSaysItIsNotFound() {
        start(true);
        load();
        assertEquals("geo:0,0?q=United Kingdom", mapSearchFor(0));
        assertEquals("geo:0,0?q=Pakistan", mapSearchFor(1));
        // A number without its calling code is one of the device's own country.
        assertEquals("geo:0,0?q=United Kingdom", mapSearchFor(11));

        // Row 2's code finds no country, so a toast says so and nothing starts.
        assertFalse(choose(2, 3).isShowing());
        assertEquals("Country Not Found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Row 3's text is not a number at all, so the dialog closes without any toast or intent.
        int toasts = ShadowToast.shownToastCount();
        assertFalse(choose(3, 3).isShowing());
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void showOnMapFindsTheCountryOfEachCallingCode() {
        start(true);
        load();
        // Rows 4 to 10 hold these countries' numbers, in the same order.
        String[] countries = {"Yemen", "Oman", "Tunisia", "Libya", "Rwanda", "United States", "Canada"};
        for (int i = 0; i < countries.length; i++) {
            assertEquals("geo:0,0?q=" + countries[i], mapSearchFor(4 + i));
        }
    }
}
