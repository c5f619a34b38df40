/*
 * Static hooks that each take an AppView. Every method except clean has an empty body, so calling
 * it changes nothing; clean only writes a debug line tagged CallStateDetectionHelper through
 * Logger.
 */
package com.lorsatix.sg.syviro.ui.base;

import com.lorsatix.sg.syviro.models.fruadPromptBanner.response.FPBannerContainer;
import com.lorsatix.sg.syviro.models.logout.model.response.LogoutResponse;
import com.lorsatix.sg.syviro.models.settings.activateibdevice.model.InitTokenActivationResponse;

import logging.Logger;

public final class CallStateUiStubs {
 public static void handleLogoutResponse(AppView appView, LogoutResponse response) {
 }

 public static void onCallStateIdle(AppView appView) {}

 public static void showFpBanner(AppView appView, FPBannerContainer container, boolean b) {
 }

 public static void onCallEnded(AppView appView) {
 }

 public static void handleInitTokenActivation(AppView appView, InitTokenActivationResponse response) {
 }

 public static void clean(AppView appView) {
  Logger.d("%s - No Clean IMPL", "CallStateDetectionHelper");
 }
}
