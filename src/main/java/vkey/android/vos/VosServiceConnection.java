/*
 * Receives Android service bind callbacks. Connection is handled by a native method implemented
 * outside Java, and disconnection does nothing.
 */
package vkey.android.vos;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class VosServiceConnection implements ServiceConnection {
    @Override // android.content.ServiceConnection
    public native void onServiceConnected(ComponentName componentName, IBinder iBinder);

    /**
     * No Java state changes and nothing is retried when the service connection is lost.
     */
    @Override // android.content.ServiceConnection
    public void onServiceDisconnected(ComponentName componentName) {
    }
}
