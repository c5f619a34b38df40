/*
 * Pre-login change-user-ID preview request that carries the current and new user IDs under
 * RequestParam names, with service ID ChangeUserIdPreLoginPreview.
 */
package com.lorsatix.sg.syviro.models.preloginchangeuid.requests;

import app.service.ServiceRequest;

import core.RequestParam;

public class ChangeUserIdPreviewPreloginRequest extends ServiceRequest {

    /**
     * Both IDs default to empty strings, so an unset value is an empty string rather than null
     * unless a setter passes null.
     */
    @RequestParam(paramName = "currentUserId") private String currentUserId = "";
    @RequestParam(paramName = "newUserId") private String newUserId = "";

    @Override public String setServiceID() {
        return "ChangeUserIdPreLoginPreview";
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
