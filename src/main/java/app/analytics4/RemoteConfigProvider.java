/*
 * Hands out a FirebaseRemoteConfig instance through its single getter method.
 */
package app.analytics4;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public interface RemoteConfigProvider {
  FirebaseRemoteConfig getRemoteConfig();
}
