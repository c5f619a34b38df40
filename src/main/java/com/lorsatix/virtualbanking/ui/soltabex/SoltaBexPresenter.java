package com.lorsatix.virtualbanking.ui.soltabex;

import identity.IdentityService;

/**
 * Presenter of the SoltaBex offer step, over the applicant's identity.
 */
public class SoltaBexPresenter {

    public final IdentityService identityService;

    public SoltaBexPresenter(IdentityService identityService) {
        this.identityService = identityService;
    }
}
