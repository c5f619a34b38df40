/*
 * Carries the current and new user IDs under RequestParam names and has the same shape as the
 * preview request; only its service ID, ChangeUserIdSubmitPreLogin, differs.
 */
package com.lorsatix.sg.syviro.models.preloginchangeuid.requests;

import app.service.ServiceRequest;

import core.RequestParam;

public class ChangeUserIdSubmitPreloginRequest extends ServiceRequest {

    /**
     * Both IDs default to empty strings, so an unset value is empty rather than null unless a
     * setter passes null.
     */
    @RequestParam(paramName = "currentUserId") private String currentUserId = "";
    @RequestParam(paramName = "newUserId") private String newUserId = "";

    @Override public String setServiceID() {
        return "ChangeUserIdSubmitPreLogin";
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public String getNewUserId() {
        return newUserId;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public void setNewUserId(String newUserId) {
        this.newUserId = newUserId;
    }
}
