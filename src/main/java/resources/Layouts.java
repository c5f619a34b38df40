/*
 * Holds a few more layout ids as static final int fields read from R.layout when the class first
 * loads, with no state or methods beyond them.
 */
package resources;

import com.lorsatix.sg.syviro.R;

/**
 * Layout ids. Resource ids of the app, each taken from its generated R.
 */
public final class Layouts {
    /**
     * As in LayoutIds, each alias stops the build once its layout file is gone or renamed.
     */
    public static final int fingerprint_dialog_container = R.layout.fingerprint_dialog_container;
    public static final int bottom_sheet_placement_period = R.layout.bottom_sheet_placement_period;
    public static final int bottom_sheet_maturity_instruction = R.layout.bottom_sheet_maturity_instruction;
    public static final int fragment_oet_graph = R.layout.fragment_oet_graph;
    public static final int activity_amend_verify = R.layout.activity_amend_verify;
    public static final int activity_amend_order_complete = R.layout.activity_amend_order_complete;
    public static final int activity_cancel_complete = R.layout.activity_cancel_complete;
}
