package com.lorsatix.virtualbanking.ui.signup;

import identity.IdentityService;

/**
 * Presenter of the sign-up step, over the applicant's identity.
 */
public class SignUpPresenter {

    public final IdentityService identityService;

    public SignUpPresenter(IdentityService identityService) {
        this.identityService = identityService;
    }
}
