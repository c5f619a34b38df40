package com.lorsatix.sg.syviro.ui.cardservice.base.cardservicecompletion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.base.BasePresenter;
import com.lorsatix.sg.syviro.ui.cardservice.base.cardselection.CardSelectionFragment;
import com.lorsatix.sg.syviro.ui.cardservice.base.models.ReviewModel;
import com.lorsatix.ui.components.DBSButton;

import java.util.ArrayList;
import java.util.List;

import res.LayoutIds;
import res.ViewIds;

/**
 * Last step of a card service: shows the outcome rows ("reviewcollapsableitem" and
 * "reviewexpandableableitem") under the subclass's title. The save button starts the service again
 * from the card selection; the share button leaves the flow.
 *
 * @param <T> kept for the subclasses' declarations; not used here
 */
public abstract class CardServiceCompletionFragment<T> extends AppBaseFragment<BasePresenter> implements AppView {

    public abstract String getSaveButtonText();

    public abstract String getShareButtonText();

    public abstract String getPageTitle();

    @Override
    public int layoutId() {
        return LayoutIds.fragment_card_service_completion;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedState, @NonNull View contentView) {
        super.setUpFragmentUI(intent, savedState, contentView);
        ((TextView) contentView.findViewById(ViewIds.text)).setText(getPageTitle());
        LinearLayout rowsLayout = contentView.findViewById(ViewIds.cs_review_rows);
        Bundle args = getArguments();
        List<ReviewModel> rows = new ArrayList<>();
        if (args != null) {
            addRows(rows, args.getParcelableArrayList("reviewcollapsableitem"));
            addRows(rows, args.getParcelableArrayList("reviewexpandableableitem"));
        }
        for (ReviewModel row : rows) {
            TextView rowView = new TextView(getContext());
            rowView.setText(String.format("%s: %s", row.getTitle(), row.getValue()));
            rowsLayout.addView(rowView);
        }
        DBSButton saveButton = contentView.findViewById(ViewIds.cs_save_button);
        saveButton.setText(getSaveButtonText());
        saveButton.setOnClickListener(v -> startAgain());
        DBSButton shareButton = contentView.findViewById(ViewIds.cs_share_button);
        shareButton.setText(getShareButtonText());
        shareButton.setOnClickListener(v -> requireActivity().finish());
        // Back from the outcome leaves the flow rather than returning to the sent request.
        contentView.findViewById(ViewIds.back_btn).setOnClickListener(v -> requireActivity().finish());
    }

    private static void addRows(List<ReviewModel> rows, List<ReviewModel> more) {
        if (more != null) {
            rows.addAll(more);
        }
    }

    /**
     * Pops the screens above the card selection and reloads its cards; without a selection screen
     * underneath (it was replaced), the flow is left.
     */
    public final void startAgain() {
        FragmentManager fragmentManager = getParentFragmentManager();
        CardSelectionFragment<?> selection = null;
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof CardSelectionFragment) {
                selection = (CardSelectionFragment<?>) fragment;
            }
        }
        if (selection == null) {
            requireActivity().finish();
            return;
        }
        List<Fragment> fragments = fragmentManager.getFragments();
        while (fragmentManager.getBackStackEntryCount() > 0 && fragments.get(fragments.size() - 1) != selection) {
            fragmentManager.popBackStackImmediate();
            fragments = fragmentManager.getFragments();
        }
        selection.refreshCards();
    }

    @Override
    public boolean onBackButtonPressed() {
        requireActivity().finish();
        return true;
    }
}
