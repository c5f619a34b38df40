package vickershost;

import com.lorsatix.sg.syviro.ui.dashboard.vickersaccount.data.EvravanAccountModel;

/**
 * The screen that hosts the Evravan application steps and holds the details they share.
 */
public interface EvravanAccountProvider {
    EvravanAccountModel getEvravanAccountModel();
}
