/*
 * Queries the contacts provider for each phone entry's display name and number, sorted by display
 * name. It builds a list of name-and-number rows in the same order as the contacts list. A tap
 * passes that contact to the listener taken from the app data and finishes the activity.
 */
package com.lorsatix.sg.syviro.ui.elrinix.paynow.paynowtransfer.overseasreact;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsatix.sg.syviro.MBApplication;

import java.util.ArrayList;
import java.util.List;

import app.daas.react.DaasCallback;
import app.mironia.ContactSelectedListener;
import contact.AccountDetails2;
import logging.Logger;

/**
 * The phone's contacts, for a PayNow page to pick a recipient from. The page's listener is kept in
 * the app data as "bundle_phone" and called back with the contact picked; with
 * "isFilteringRequired" only numbers of the country code ("bundle_phone" extra) are listed.
 */
public class PayNowOverseasContactsActivity extends AppCompatActivity {

    /**
     * Filled in onCreate in the same order as the rows, so a list position indexes straight into
     * it.
     */
    public final List<AccountDetails2> contacts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String countryCode = getIntent().getStringExtra("bundle_phone");
        boolean filter = getIntent().getBooleanExtra("isFilteringRequired", false);
        // try-with-resources closes the cursor, and a null cursor ends the loop at once.
        try (Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)) {
            while (cursor != null && cursor.moveToNext()) {
                // Spaces are removed before the prefix test, so "+65 9123 4567" becomes
                // "+6591234567" and matches the code "+65".
                String number = cursor.getString(1).replace(" ", "");
                // Without the filter flag, or with no country code, every number is kept.
                if (!filter || countryCode == null || number.startsWith(countryCode)) {
                    contacts.add(new AccountDetails2(cursor.getString(0), number));
                }
            }
        } catch (RuntimeException e) {
            // A query that throws, for example without contacts permission, is logged, and the
            // list shows whatever was read before the failure.
            Logger.error(e, "Contacts not readable");
        }
        List<String> rows = new ArrayList<>();
        for (AccountDetails2 contact : contacts) {
            rows.add(contact.getName() + "\n" + contact.getMobileNumber());
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener((parent, view, position, id) -> onContactPicked(contacts.get(position)));
        setContentView(list);
    }

    @SuppressWarnings("unchecked")
    public void onContactPicked(AccountDetails2 contact) {
        // The listener is removed rather than read, so it is used at most once and is gone from
        // the app data after the pick. An object of neither type is dropped, and the activity
        // still finishes.
        Object listener = MBApplication.getAppData().remove("bundle_phone");
        if (listener instanceof ContactSelectedListener) {
            ((ContactSelectedListener) listener).onContactSelected(contact);
        } else if (listener instanceof DaasCallback) {
            ((DaasCallback<AccountDetails2>) listener).onCallback(contact);
        }
        finish();
    }
}
