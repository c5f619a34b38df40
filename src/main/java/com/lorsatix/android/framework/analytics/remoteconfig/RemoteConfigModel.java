package com.lorsatix.android.framework.analytics.remoteconfig;

/**
 * Analytics settings parsed with Gson from the remote config value "dbs_fb_key".
 */
public class RemoteConfigModel {
}
