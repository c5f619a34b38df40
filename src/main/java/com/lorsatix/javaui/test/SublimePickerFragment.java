/*
 * Hosts a SublimePicker in a dialog fragment and reports the outcome to an optional listener.
 * onCreateView inflates the picker, reads SublimeOptions from the "SUBLIME_OPTIONS" argument and
 * initializes the picker with the pickerCallback adapter. When the picker is cancelled or a date
 * is set, the adapter forwards to the listener if setListener has stored one, then dismisses the
 * dialog. The listener is read only when a callback fires, so it must be set by then.
 */
package com.lorsatix.javaui.test;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.appeaser.sublimepickerlibrary.SublimePicker;
import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;
import res.LayoutIds;

import java.text.DateFormat;
import java.util.Locale;

public class SublimePickerFragment extends DialogFragment {

    /**
     * onDateSelected receives only the SelectedDate; the hour, minute and recurrence values the
     * picker reports are not passed on.
     */
    public interface SublimePickerListener {
        void onCancelled();

        void onDateSelected(SelectedDate selectedDate);
    }

    public DateFormat dateFormat;
    public com.appeaser.sublimepickerlibrary.helpers.SublimeListenerAdapter pickerCallback = new com.appeaser.sublimepickerlibrary.helpers.SublimeListenerAdapter() {
        @Override
        public void onCancelled() {
            // A null listener is allowed: the dialog still dismisses, and nothing is reported.
            if (SublimePickerFragment.this.listener != null) {
                SublimePickerFragment.this.listener.onCancelled();
            }
            SublimePickerFragment.this.dismiss();
        }

        @Override
        public void onDateTimeRecurrenceSet(SublimePicker sublimeMaterialPicker, SelectedDate selectedDate, int hourOfDay,
                                            int minute, SublimeRecurrencePicker.RecurrenceOption recurrenceOption, String recurrenceRule) {
            if (SublimePickerFragment.this.listener != null) {
                SublimePickerFragment.this.listener.onDateSelected(selectedDate);
            }
            SublimePickerFragment.this.dismiss();
        }
    };
    public SublimePickerFragment.SublimePickerListener listener;
    public SublimePicker picker;

    public SublimePickerFragment() {
        // Style 2 is DateFormat.MEDIUM, fixed to the device's default locale when the fragment is
        // constructed.
        this.dateFormat = DateFormat.getDateInstance(2, Locale.getDefault());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundleOfArguments) {
        SublimeOptions options;
        this.picker = (SublimePicker) getActivity().getLayoutInflater().inflate(LayoutIds.sublime_picker, viewGroup);
        Bundle arguments = getArguments();
        // Without arguments, the picker is initialized with null options.
        if (arguments != null) {
            options = (SublimeOptions) arguments.getParcelable("SUBLIME_OPTIONS");
        } else {
            options = null;
        }
        this.picker.initializePicker(options, this.pickerCallback);
        return this.picker;
    }

    public void setListener(SublimePickerFragment.SublimePickerListener listener2) {
        this.listener = listener2;
    }
}
