package com.lorsatix.sg.syviro.ui.settings.updatemailing.mailingpreview;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.sg.syviro.models.settings.mailingaddress.preview.common.PreviewModelObj;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.base.BasePresenter;

import res.LayoutIds;
import res.ViewIds;

/**
 * The address change the bank has checked and recorded, as the mailing address input's preview
 * model ("mailing_preview_model_obj_key") describes it: the page title, then each section that
 * has a title, its purpose in bold above its title and body. The app holds only the
 * input's reference to this screen; its confirm step is not in it.
 */
public class MailingAddressPreviewFragment extends AppBaseFragment<BasePresenter> implements AppView {

    @Override
    public int layoutId() {
        return LayoutIds.fragment_mailing_address_preview;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        PreviewModelObj preview = getArguments().getParcelable("mailing_preview_model_obj_key");
        LinearLayout sections = view.findViewById(ViewIds.ll_preview_sections);
        addRow(sections, preview.getPageTitleForTheAddresses(), true);
        for (String[] section : preview.getSections()) {
            if (section[1] != null && !section[1].isEmpty()) {
                addRow(sections, section[0], true);
                addRow(sections, section[1] + (section[2] == null ? "" : section[2]), false);
            }
        }
    }

    private void addRow(LinearLayout sections, String text, boolean bold) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
        sections.addView(row);
    }
}
