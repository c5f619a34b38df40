package com.lorsatix.sg.syviro.ui.prelogin.base;

/**
 * What a pre-login token is requested for.
 */
public enum PreLoginTokenPurpose {
    GET_PEEK_BALANCE,
    NOTIFICATION_COUNT_UPDATE,
    DE_REGISTER_PERSONALISATION
}
