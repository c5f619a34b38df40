package com.lorsatix.sg.syviro.ui.base;

import com.lorsatix.sg.syviro.models.logout.model.response.LogoutResponse;

import java.util.List;

/**
 * What a fragment hands over to its host activity: leaving the session and the pre-logout
 * banner.
 */
public interface AppBaseActivityDelegate {

    void navigateToLogOut();

    void navigateToLogoutOrSurvey(LogoutResponse logoutResponse);

    void navigateToLogoutWithSurvey(LogoutResponse logoutResponse);

    void invokePrelogoutBanner(List<String> pushData);
}
