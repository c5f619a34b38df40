package com.lorsatix.sailor.sg.syviro.ui.dashboard.path.retirement.models;

/**
 * The server's answer to the retirement onboarding request. The goal states post an empty one as
 * the data of their shared success state.
 */
public class RetirementOnBoardingResponse {
}
