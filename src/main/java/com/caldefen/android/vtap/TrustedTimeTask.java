/*
 * Runnable that sets the trusted time server from the AdditionalDataStore, runs the device check,
 * maps the store's flags to one status code, notifies the store and then clears the owner's
 * running flag.
 */
package com.caldefen.android.vtap;

import vkey.android.vos.VosWrapper;

public final class TrustedTimeTask
    implements Runnable
{

    private TrustedTimeSetter owner;

    public TrustedTimeTask(TrustedTimeSetter trustedtimesetter)
    {
        owner = trustedtimesetter;
    }

    @Override
    public final void run()
    {
        boolean flag;
        int j;
        // j ends up 1 only when a non-empty server url was set with a result of zero or more, or
        // of -1109; otherwise it is 0.
        if(!ByteUtils.isEmpty(owner.manager.trustedTimeServerUrl))
        {
            int i = VosWrapper.getInstance(owner.context).setTrustedTimeServerUrl(owner.manager.trustedTimeServerUrl);
            int i2 = VosWrapper.getInstance(owner.context).getTrustedTime();
            owner.logTimeServerUrl(i, i2, false);
            // -1109 is accepted like a successful result
            if(i < 0 && i != -1109)
                j = 0;
            else
                j = 1;
            owner.logTimeServerUrl(i, i2, true);
        } else
        {
            j = 0;
        }
        // deviceValid is stored on the manager before the status is mapped, so it is already
        // updated when notifyStatus runs.
        flag = owner.manager.checkDevice();
        owner.manager.deviceValid = flag;
        // Map the collected state to a status code
        if(owner.manager.provisioned && flag && j != 0)
        {
            // Order of checks: success needs provisioned, a valid device and the time step;
            // otherwise not loaded gives 40207 if loading failed or 40203, then not provisioned
            // gives 40202, then an invalid device gives 40204, else 40205. For example, loaded,
            // provisioned and valid but with an empty url gives 40205.
            j = 40200;
        } else
        if(!owner.manager.loaded)
        {
            if(owner.manager.loadFailed)
                j = 40207;
            else
                j = 40203;
        } else
        if(!owner.manager.provisioned)
        {
            j = 40202;
        } else
        if(!flag)
        {
            j = 40204;
        } else
        {
            j = 40205;
        }
        // The status fetch starts only on the first run and only with fetchOnStart, and on its own
        // thread, so notifyStatus is not held up.
        if(owner.manager.firstRun)
        {
            owner.manager.firstRun = false;
            if(owner.manager.fetchOnStart)
            {
                BackgroundTask backgroundtask = new BackgroundTask(owner);
                Thread thread = new Thread(backgroundtask);
                thread.start();
            }
        }
        owner.manager.notifyStatus(j);
        // Cleared last, after the status has been delivered.
        owner.running.set(false);
    }
}
