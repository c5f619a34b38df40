/*
 * Shows placement periods as a single-choice list in a half-expanded bottom sheet, with a notes
 * section, and reports the chosen period to a PeriodListener. selectedKey is the shared state: it
 * starts from the arguments, defaults to the first period in setUpViews, changes on each row pick
 * and is read by onClose. A row pick or the close button hides the sheet through its
 * BottomSheetBehavior, and DismissCallback then calls onClose and dismisses; cancelling calls
 * onClose directly. behavior exists only after the dialog is shown, and the listener must be set
 * before closing.
 */
package com.lorsatix.sg.solvaza.ofd.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import resources.Drawables;
import resources.Ids;
import resources.Layouts;
import resources.Strings;

import com.lorsatix.android.solvaza.components.notes.NoteItem;
import com.lorsatix.android.solvaza.components.notes.NoteView;
import com.lorsatix.sg.solvaza.models.common.KeyValuePair;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.common.collect.Lists;

import adapters.PlacementPeriodAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlacementPeriodBottomSheet extends BottomSheetDialogFragment
        implements PlacementPeriodAdapter.PlacementPeriodAdapterListener {

    @BindView(Ids.iv_close)
    AppCompatImageView mCloseButton;

    @BindView(Ids.rv_placement_period)
    RecyclerView placementPeriodRecyclerView;

    @BindView(Ids.nv_notes)
    NoteView noteView;

    public PlacementPeriodAdapter adapter;
    public BottomSheetBehavior behavior;

    public String selectedKey;
    public List<KeyValuePair> periods;
    public List<NoteItem> notes;
    /**
     * Built in onCreate; a duplicated period key keeps the later entry.
     */
    public Map<String, KeyValuePair> periodsByKey;
    public PeriodListener listener;

    public static PlacementPeriodBottomSheet newInstance(List<KeyValuePair> pairs, String selectedKey, List<NoteItem> notes) {
        PlacementPeriodBottomSheet bottomSheet = new PlacementPeriodBottomSheet();

        Bundle args = new Bundle();
        // The cast requires the caller's list to be an ArrayList of Parcelable items, otherwise it
        // throws ClassCastException.
        args.putParcelableArrayList("PAIRS", (ArrayList<? extends Parcelable>) pairs);
        // A null or empty key is stored as an empty string, which setUpViews later replaces with
        // the first period's key.
        args.putString("SELECTED_KEY", TextUtils.isEmpty(selectedKey) ? "" : selectedKey);

        // Without notes the key is left out, and onCreate substitutes an empty list.
        if (notes != null) {
            args.putParcelableArrayList("NOTES", (ArrayList<? extends Parcelable>) notes);
        }

        bottomSheet.setArguments(args);

        return bottomSheet;
    }

    public static void notifyClosed(PlacementPeriodBottomSheet sheet) {
        sheet.onClose();
    }

    public void setListener(PeriodListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPeriodSelected(KeyValuePair keyValuePair) {
        // Recorded before hiding, because the hide leads to onClose, which reports this key.
        selectedKey = keyValuePair.getKey();

        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();

        if (args != null) {
            periods = args.getParcelableArrayList("PAIRS");
            notes = args.getParcelableArrayList("NOTES");
            selectedKey = args.getString("SELECTED_KEY");

            // Missing lists become empty, so the loop, the adapter and the note view never get
            // null.
            periods = periods == null ? Lists.<KeyValuePair>newArrayList() : periods;
            notes = notes == null ? Lists.<NoteItem>newArrayList() : notes;

            periodsByKey = new HashMap<>();

            for (KeyValuePair item : periods) {
                periodsByKey.put(item.getKey(), item);
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // The sheet container exists only once the dialog is shown, so the behavior is fetched in
        // the show listener.
        bottomSheetDialog.setOnShowListener(dialog -> onDialogShown(dialog));

        return bottomSheetDialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(Layouts.bottom_sheet_placement_period, container, false);

        ButterKnife.bind(this, view);

        // A transparent window lets the rounded top drawable set in onDialogShown show its
        // corners.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setUpViews();

        return view;
    }

    private void onDialogShown(DialogInterface dialog) {
        BottomSheetDialog d = (BottomSheetDialog) dialog;
        FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        bottomSheet.setBackground(getResources().getDrawable(Drawables.rounded_corners_top));

        behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        behavior.setBottomSheetCallback(new DismissCallback(this));
    }

    private void setUpViews() {
        adapter = new PlacementPeriodAdapter(getActivity(), periods);
        adapter.setListener(this);

        placementPeriodRecyclerView.setNestedScrollingEnabled(false);
        placementPeriodRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        placementPeriodRecyclerView.setAdapter(adapter);

        // Example: with periods keyed "A" and "B" and an empty selectedKey, "A" becomes selected;
        // with no periods the key stays empty.
        if (TextUtils.isEmpty(selectedKey) && periods.size() > 0) {
            selectedKey = periods.get(0).getKey();
        }

        adapter.setSelectedKey(selectedKey);

        noteView.setData(getActivity(), notes);
        noteView.setTitle(Strings.notes_caps, -1);
        mCloseButton.setOnClickListener(this::onCloseClicked);
    }

    private void onCloseClicked(View view) {
        // Hiding alone closes the sheet; DismissCallback then reports the current selectedKey.
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling bypasses the behavior, so onClose is called directly.
        super.onCancel(dialog);
        onClose();
    }

    private void onClose() {
        // selectedKey is null only when no arguments were set; a key missing from periodsByKey,
        // such as an empty one with no periods, still reaches the listener as null.
        if (selectedKey != null) {
            listener.onPeriodConfirmed(periodsByKey.get(selectedKey));
        }
    }

    public interface PeriodListener {

        /**
         * The pair may be null when selectedKey matches no period.
         */
        void onPeriodConfirmed(KeyValuePair keyValuePair);
    }

    public static class DismissCallback extends BottomSheetBehavior.BottomSheetCallback {

        private final PlacementPeriodBottomSheet sheet;

        public DismissCallback(PlacementPeriodBottomSheet sheet) {
            this.sheet = sheet;
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            // not implemented
        }

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                PlacementPeriodBottomSheet.notifyClosed(sheet);
                sheet.dismiss();
            }
        }
    }
}
