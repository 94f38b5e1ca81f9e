/*
 * Lists the device's phone contacts for ContactsFragment. populateList queries the contacts
 * provider for each phone row's display name and number, sorted by name, and replaces the shared
 * static _entries list. getCount, getItem and getView then read that list to build two-line rows.
 * populateList has to run before the list is shown; until then the rows are those of an earlier
 * load, or none at all.
 */
package com.dordedor.phone.location.Adapter;

import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dordedor.phone.location.trueCaller.ContactsFragment;

import java.util.ArrayList;
import java.util.List;

/** The contacts list's adapter: each row shows a contact's name and number. */
public class ShowContactController extends BaseAdapter {

    /**
     * An immutable name and number pair for one phone row. The query reads phone rows, so a
     * contact with several numbers gives several entries.
     */
    public static class Entry {
        private final String name;
        private final String phoneNumber;

        Entry(String name, String phoneNumber) {
            this.name = name;
            this.phoneNumber = phoneNumber;
        }

        public String getName() {
            return name;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }
    }

    /**
     * Static, so every adapter instance and every later load share it. populateList swaps in a new
     * list rather than adding rows to this one.
     */
    public static List<Entry> _entries = new ArrayList<>();

    private final ContactsFragment fragment;

    public ShowContactController(ContactsFragment fragment) {
        this.fragment = fragment;
    }

    /** Reads the phone's contacts; runs off the main thread. */
    public void populateList() {
        List<Entry> entries = new ArrayList<>();
        // The column order fixes the cursor indexes read below: 0 is the name and 1 is the number.
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        Cursor cursor = null;
        try {
            cursor = fragment.getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    projection, null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
            // A null cursor skips the loop and leaves the list empty, as when no contacts provider
            // answers the query.
            while (cursor != null && cursor.moveToNext()) {
                entries.add(new Entry(cursor.getString(0), cursor.getString(1)));
            }
        } catch (SecurityException e) {
            // READ_CONTACTS is not granted yet: the list stays empty until the next resume.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Assigned only after the cursor is read and closed, so the shown list is not filled row
        // by row. After a SecurityException this is the empty list.
        _entries = entries;
    }

    @Override
    public int getCount() {
        return _entries.size();
    }

    @Override
    public Entry getItem(int position) {
        return _entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when a reload adds, drops or reorders contacts.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // Inflated only when the list has no recycled row to reuse; a recycled row just gets new
        // text.
        if (row == null) {
            row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        Entry entry = getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(entry.getName());
        ((TextView) row.findViewById(android.R.id.text2)).setText(entry.getPhoneNumber());
        return row;
    }
}
