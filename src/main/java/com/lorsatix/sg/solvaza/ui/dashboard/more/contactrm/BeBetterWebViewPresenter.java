package com.lorsatix.sg.solvaza.ui.dashboard.more.contactrm;

import android.content.Context;

import com.lorsatix.sg.solvaza.bottomsheet.model.CommonSelectionModel;
import com.lorsatix.sg.syviro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * What the web pages offer to do with the relationship manager's number.
 */
public final class BeBetterWebViewPresenter {

    private BeBetterWebViewPresenter() {
    }

    /**
     * The options of the RM's number: call it (key 141), add it to the contacts (142), copy it (143).
     */
    public static List<CommonSelectionModel> buildContactOptions(String rmPhone, Context context) {
        List<CommonSelectionModel> options = new ArrayList<>();
        options.add(new CommonSelectionModel("141", context.getString(R.string.contact_rm_option_call, rmPhone)));
        options.add(new CommonSelectionModel("142", context.getString(R.string.contact_rm_option_add_contact)));
        options.add(new CommonSelectionModel("143", context.getString(R.string.contact_rm_option_copy)));
        return options;
    }
}
