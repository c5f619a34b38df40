/*
 * Runnable that, when run on its own thread, builds an AppUtils from the owning
 * TrustedTimeSetter's context and calls fetchStatus on it.
 */
package com.caldefen.android.vtap;

final class BackgroundTask
    implements Runnable
{

    private TrustedTimeSetter owner;

    public BackgroundTask(TrustedTimeSetter trustedtimesetter)
    {
        owner = trustedtimesetter;
    }

    @Override
    public final void run()
    {
        AppUtils apputils = new AppUtils(owner.context);
        apputils.fetchStatus();
    }
}
