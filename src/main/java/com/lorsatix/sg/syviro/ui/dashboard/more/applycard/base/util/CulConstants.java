package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util;

/**
 * Constants of the card application (CUL) flows.
 */
public final class CulConstants {

    private CulConstants() {
    }

    /**
     * The proof of income an application is held to: MyInfo, MyInfo or uploaded documents, the
     * salary crediting account, or uploaded documents only.
     */
    public enum PoiOption {
        MYINFO, MYINFOUPLOAD, SALARY, UPLOAD
    }
}
