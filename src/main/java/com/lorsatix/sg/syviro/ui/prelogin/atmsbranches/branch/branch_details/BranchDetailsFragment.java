package com.lorsatix.sg.syviro.ui.prelogin.atmsbranches.branch.branch_details;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.MarkerOptions;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.prelogin.model.atm_branch.Atm;

import java.util.Map;

/**
 * Details of one ATM or branch, picked on the map or in the search list: its name, kind and
 * address, and a button that asks the host for directions to it.
 */
public class BranchDetailsFragment extends Fragment {

    /**
     * The host screen: opens directions, and leaves out its overview tracking while the details
     * are shown.
     */
    public interface DetailsListener {
        void openDirections(double latitude, double longitude);

        void setSkipOverviewTracking(boolean skipOverviewTracking);
    }

    public Atm atm;
    /** Opened from the search list rather than from a marker. */
    public boolean fromSearch;
    /** Opened from the ATM tab rather than the branch tab. */
    public boolean isAtm;
    /** The markers of the tab the details were opened from. */
    public Map<MarkerOptions, Atm> markers;
    public DetailsListener listener;

    public static BranchDetailsFragment newInstance(Atm atm, boolean fromSearch, boolean isAtm, Map<MarkerOptions, Atm> markers) {
        BranchDetailsFragment fragment = new BranchDetailsFragment();
        fragment.atm = atm;
        fragment.fromSearch = fromSearch;
        fragment.isAtm = isAtm;
        fragment.markers = markers;
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof DetailsListener) {
            listener = (DetailsListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_branch_details, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (listener != null) {
            listener.setSkipOverviewTracking(true);
        }
        if (atm == null) {
            return;
        }
        ((TextView) view.findViewById(R.id.branch_details_name_tv)).setText(atm.getName());
        ((TextView) view.findViewById(R.id.branch_details_type_tv)).setText(atm.getType());
        ((TextView) view.findViewById(R.id.branch_details_address_tv)).setText(atm.getAddress());
        view.findViewById(R.id.btn_get_directions).setOnClickListener(v -> {
            if (listener != null) {
                listener.openDirections(atm.getLatitude(), atm.getLongitude());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (listener != null) {
            listener.setSkipOverviewTracking(false);
        }
    }
}
