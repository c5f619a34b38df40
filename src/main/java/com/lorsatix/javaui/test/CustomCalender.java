/*
 * Activity that lets the user pick a single date or a date range in a picker dialog and shows the
 * result in an info panel. onCreate sets fixed bound strings, binds the views and makes the launch
 * icon build options through buildPickerOptions (which uses applyDateRange) and show the picker
 * fragment under the tag "SUBLIME_PICKER". The shared selectedDate field is written by
 * pickerCallback and read by refreshViews, buildPickerOptions and onSaveInstanceState.
 * onSaveInstanceState flattens the selection, panel visibility and scroll offset into the bundle,
 * and restoreState, called last in onCreate once the views are bound, rebuilds them and reattaches
 * the callback to a picker fragment the fragment manager kept.
 */
package com.lorsatix.javaui.test;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import res.ViewIds;
import res.LayoutIds;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CustomCalender extends AppCompatActivity
{
    public ImageView launchPickerView;
    public LinearLayout singleDateHolder, rangeDateHolder;
    public TextView yearView, monthView, dayView, startDateView, endDateView;
    public ScrollView scrollContainer;
    public RelativeLayout dateTimeInfoLayout;

    /**
     * Null until the picker reports a choice or restoreState rebuilds one; refreshViews reads only
     * the start date for a SINGLE selection.
     */
    public SelectedDate selectedDate;

    /**
     * Bundle keys shared by onSaveInstanceState and restoreState, so a key renamed in one place
     * must be renamed in the other or the value silently reads as 0 or false.
     */
    public final String keyPickerChecked = "saved.state.date.picker.checked";
    public final String keyAllowRangeSelection = "saved.state.allow.date.range.selection";
    public final String keyStartYear = "saved.state.start.year";
    public final String keyStartMonth = "saved.state.start.month";
    public final String keyStartDay = "saved.state.start.day";
    public final String keyEndYear = "saved.state.end.year";
    public final String keyEndMonth = "saved.state.end.month";
    public final String keyEndDay = "saved.state.end.day";
    public final String keyInfoVisibility = "saved.state.info.view.visibility";
    public final String keyScrollY = "saved.state.scroll.y";

    /**
     * Marker written for every date field when nothing is selected; restoreState checks it only
     * against the start year.
     */
    public final int noValue = -1;
    /**
     * Range bounds as text in dateFormatPattern, for example "20-APR-2018"; onCreate sets both
     * before the launch icon can be clicked.
     */
    public String startDateText;
    public String endDateText;


    /**
     * Parsed with Locale.ENGLISH in applyDateRange, so the middle part must be an English month
     * abbreviation whatever the device locale is.
     */
    public String dateFormatPattern = "dd-MMM-yyyy";
    public String getEndDateText()
    {
        return endDateText;
    }

    public void setEndDateText(String endDateText)
    {
        this.endDateText = endDateText;
    }

    public void setStartDateText(String startDateText)
    {
        this.startDateText = startDateText;
    }



    public String getStartDateText()
    {
        return startDateText;
    }

    /**
     * Turns the two text bounds into epoch milliseconds and sets them as the picker's selectable
     * range. With no start text both bounds become Long.MIN_VALUE. The end text is read only when
     * the start text is non-null, so the two must be set together. If either string fails to
     * parse, setDateRange is not called at all and the options keep their own default range.
     */
    private void applyDateRange(SublimeOptions options)
    {
        DateFormat dateFormat = new SimpleDateFormat(dateFormatPattern, Locale.ENGLISH);
        try {
            if (startDateText == null) {
                options.setDateRange(Long.MIN_VALUE, Long.MIN_VALUE);
            } else {
                String minDateString = getStartDateText();
                String maxDateString = getEndDateText();
                Date minDate = dateFormat.parse(minDateString);
                Date maxDate = dateFormat.parse(maxDateString);
                options.setDateRange(minDate.getTime(), maxDate.getTime());
            }
        } catch (ParseException e) {
        }
    }

    /**
     * The span covers the whole given text and is EXCLUSIVE_EXCLUSIVE, so text appended
     * afterwards, as refreshViews does with the values, stays in normal weight; an empty string
     * gives a zero-length span.
     */
    public final SpannableStringBuilder createBoldText(String text) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    public void clearSelectionState()
    {}


    /**
     * A null bundle means first creation and nothing is restored. Dates are rebuilt only when the
     * info panel was saved as visible; a saved start year of -1 leaves selectedDate unset, but
     * refreshViews still runs and shows the panel.
     */
    public void restoreState(Bundle savedState)
    {
        if (savedState != null) {
            clearSelectionState();


            if (savedState.getBoolean(keyInfoVisibility)) {
                int mStartYear = savedState.getInt(keyStartYear);
                if (mStartYear != noValue) {
                    Calendar startDateCal = Calendar.getInstance();
                    // Calendar.getInstance starts at the current moment and set(y, m, d) replaces
                    // only the date fields, so the time of day is the restore time. The month is
                    // zero-based both when saved from Calendar.MONTH and when set here, so the
                    // round trip matches.
                    startDateCal.set(mStartYear, savedState.getInt(keyStartMonth), savedState.getInt(keyStartDay));

                    Calendar endDateCal = Calendar.getInstance();
                    endDateCal.set(savedState.getInt(keyEndYear), savedState.getInt(keyEndMonth), savedState.getInt(keyEndDay));

                    selectedDate = new SelectedDate(startDateCal, endDateCal);

                }
                CustomCalender.this.refreshViews();
            }

            // Zero is skipped because a fresh ScrollView is already at the top. The scroll is
            // posted so it runs after layout, once the container has a measured content height to
            // scroll into.
            final int mScrollY = savedState.getInt(keyScrollY);
            if (mScrollY != 0) {
                scrollContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollContainer.scrollTo(scrollContainer.getScrollX(), mScrollY);
                    }
                });
            }

            // A dialog open before recreation comes back from the fragment manager under the same
            // tag, and reattaching pickerCallback points it at this new activity instance, whose
            // views refreshViews updates.
            SublimePickerFragment pickerFragment = (SublimePickerFragment) getSupportFragmentManager()
                    .findFragmentByTag("SUBLIME_PICKER");
            if (pickerFragment != null) {
                pickerFragment.setListener(pickerCallback);
            }
        }
    }
    /**
     * Options for a date-only picker with range picking enabled, bounded by applyDateRange and
     * preselecting the current selection if there is one; the first element of the pair is always
     * true.
     */
    public Pair<Boolean, SublimeOptions> buildPickerOptions()
    {
        SublimeOptions options = new SublimeOptions();
        options.setDisplayOptions(SublimeOptions.ACTIVATE_DATE_PICKER);
        options.setCanPickDateRange(true);
            applyDateRange(options);


        // Copies just year, month and day into fresh calendars instead of handing over
        // selectedDate's own instances; the end date is read whenever the start date is non-null.
        if (selectedDate!=null && selectedDate.getStartDate() != null) {

            Calendar startDateCal = Calendar.getInstance();
            startDateCal.set(selectedDate.getStartDate().get(Calendar.YEAR), selectedDate.getStartDate().get(Calendar.MONTH), selectedDate.getStartDate().get(Calendar.DAY_OF_MONTH));

            Calendar endDateCal = Calendar.getInstance();
            endDateCal.set(selectedDate.getEndDate().get(Calendar.YEAR), selectedDate.getEndDate().get(Calendar.MONTH), selectedDate.getEndDate().get(Calendar.DAY_OF_MONTH));

            options.setDateParams(startDateCal, endDateCal);
            }


        return new Pair<>(true, options);
    }


    /**
     * Cancelling hides the info panel but keeps selectedDate, so the next save records the panel
     * as hidden and restoreState then skips rebuilding the dates.
     */
    public SublimePickerFragment.SublimePickerListener pickerCallback = new SublimePickerFragment.SublimePickerListener() {
        @Override
        public void onCancelled() {
            CustomCalender.this.dateTimeInfoLayout.setVisibility(View.GONE);
        }

        @Override
        public void onDateSelected(SelectedDate selectedDate) {
            CustomCalender.this.selectedDate = selectedDate;
            CustomCalender.this.refreshViews();
        }
    };

    /**
     * Shows one of the two holders by selection type and fills its labels. A single date prints
     * Calendar.MONTH as is, counting from 0, so a MONTH value of 2 shows "MONTH: 2". A range
     * prints both ends in the default-locale medium date format. The panel is made visible even
     * when selectedDate is null.
     */
    private void refreshViews() {
        if (selectedDate != null) {
            if (selectedDate.getType() == SelectedDate.Type.SINGLE) {
                CustomCalender.this.rangeDateHolder.setVisibility(View.GONE);
                CustomCalender.this.singleDateHolder.setVisibility(View.VISIBLE);

                CustomCalender.this.yearView.setText(createBoldText("YEAR: ").append(String.valueOf(selectedDate.getStartDate().get(Calendar.YEAR))));
                CustomCalender.this.monthView.setText(createBoldText("MONTH: ").append(String.valueOf(selectedDate.getStartDate().get(Calendar.MONTH))));
                CustomCalender.this.dayView.setText(createBoldText("DAY: ").append(String.valueOf(selectedDate.getStartDate().get(Calendar.DAY_OF_MONTH))));

            } else if (selectedDate.getType() == SelectedDate.Type.RANGE) {
                CustomCalender.this.singleDateHolder.setVisibility(View.GONE);
                CustomCalender.this.rangeDateHolder.setVisibility(View.VISIBLE);

                CustomCalender.this.startDateView.setText(createBoldText("START: ").append(DateFormat.getDateInstance().format(selectedDate.getStartDate().getTime())));
                CustomCalender.this.endDateView.setText(createBoldText("END: ").append(DateFormat.getDateInstance().format(selectedDate.getEndDate().getTime())));
            }
        }

        CustomCalender.this.dateTimeInfoLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Static entry point that lets code outside the class run the private refreshViews on a given
     * instance.
     */
    public static void refreshCalender(CustomCalender calender)
    {
        calender.refreshViews();
    }


    /**
     * The views must be bound before restoreState runs, because it scrolls scrollContainer and
     * refreshViews writes to the labels and holders.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        ActivityHelper.prepare(this);

        setContentView(LayoutIds.custom_calander);
        Toolbar toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        // Fixed bounds that applyDateRange turns into the picker's selectable range on every
        // launch.
        setStartDateText("20-APR-2018");
        setEndDateText("20-JUN-2018");
        launchPickerView = (ImageView) findViewById(ViewIds.ivLaunchPicker);
        scrollContainer = (ScrollView) findViewById(ViewIds.svMainContainer);
        singleDateHolder = (LinearLayout) findViewById(ViewIds.llDateHolder);
        rangeDateHolder = (LinearLayout) findViewById(ViewIds.llDateRangeHolder);
        yearView = (TextView) findViewById(ViewIds.tvYear);
        monthView = (TextView) findViewById(ViewIds.tvMonth);
        dayView = (TextView) findViewById(ViewIds.tvDay);
        startDateView = (TextView) findViewById(ViewIds.tvStartDate);
        endDateView = (TextView) findViewById(ViewIds.tvEndDate);
        dateTimeInfoLayout = (RelativeLayout) findViewById(ViewIds.rlDateTimeRecurrenceInfo);
        // SRC_IN draws the icon's shape entirely in white.
        launchPickerView.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        launchPickerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every click builds a new fragment; the callback is set directly and the options
                // travel as the parcelable "SUBLIME_OPTIONS" argument.
                SublimePickerFragment pickerFrag = new SublimePickerFragment();
                pickerFrag.setListener(pickerCallback);

                Pair<Boolean, SublimeOptions> optionsPair = buildPickerOptions();

                Bundle bundle = new Bundle();
                bundle.putParcelable("SUBLIME_OPTIONS", optionsPair.second);
                pickerFrag.setArguments(bundle);

                pickerFrag.setStyle(SublimePickerFragment.STYLE_NO_TITLE, 0);

                // The tag must match the one restoreState looks up to reattach the callback.
                pickerFrag.show(getSupportFragmentManager(), "SUBLIME_PICKER");
            }
        });

        restoreState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // Both flags are written as constant true.
        boolean pickerChecked = true;

        outState.putBoolean(keyPickerChecked, pickerChecked);

        boolean rangeChecked = true;
        outState.putBoolean(keyAllowRangeSelection, rangeChecked);

        // With no selection every date field is written as -1; restoreState looks only at the
        // start year to tell.
        int mStartYear = selectedDate != null ? selectedDate.getStartDate().get(Calendar.YEAR) : -1;
        int mStartMonth = selectedDate != null ? selectedDate.getStartDate().get(Calendar.MONTH) : -1;
        int mStartDay = selectedDate != null ? selectedDate.getStartDate().get(Calendar.DAY_OF_MONTH) : -1;

        int mEndYear = selectedDate != null ? selectedDate.getEndDate().get(Calendar.YEAR) : -1;
        int mEndMonth = selectedDate != null ? selectedDate.getEndDate().get(Calendar.MONTH) : -1;
        int mEndDay = selectedDate != null ? selectedDate.getEndDate().get(Calendar.DAY_OF_MONTH) : -1;

        outState.putInt(keyStartYear, mStartYear);
        outState.putInt(keyStartMonth, mStartMonth);
        outState.putInt(keyStartDay, mStartDay);

        outState.putInt(keyEndYear, mEndYear);
        outState.putInt(keyEndMonth, mEndMonth);
        outState.putInt(keyEndDay, mEndDay);

                    /* Info View Visibility */
        boolean isInfoViewVisible = dateTimeInfoLayout.getVisibility() == View.VISIBLE;
        // This flag gates restoring the dates: a panel hidden by a cancel means restoreState skips
        // them.
        outState.putBoolean(keyInfoVisibility, isInfoViewVisible);

                    /* ScrollY */
        int scrollY = scrollContainer.getScrollY();
        // A value of 0 is saved when at the top, which restoreState treats as nothing to restore.
        outState.putInt(keyScrollY, scrollY);

        super.onSaveInstanceState(outState);
    }
}
