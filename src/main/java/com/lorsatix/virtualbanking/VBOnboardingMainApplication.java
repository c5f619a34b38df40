/*
 * At process start, stores the application object in a static field and registers a default
 * logging output.
 */
package com.lorsatix.virtualbanking;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

import logging.Logger;

public class VBOnboardingMainApplication extends Application {

  public static VBOnboardingMainApplication instance;
  public final Map<String, Object> attributes = new HashMap<>();

  @Override
  public void onCreate() {
    super.onCreate();
    // Stays null until onCreate runs.
    instance = this;
    Logger.addOutput(new Logger.DefaultOutput());
  }
}
