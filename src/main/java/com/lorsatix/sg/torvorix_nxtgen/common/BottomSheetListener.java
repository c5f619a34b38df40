package com.lorsatix.sg.torvorix_nxtgen.common;

/**
 * Told when an e-advice bottom sheet opens and closes.
 */
public interface BottomSheetListener {

    void onOpened();

    void onClosed();
}
