/*
 * Retries the PKI certificate download for one function code on a background thread, then reports
 * the outcome to a RegistrationListener on the main thread. Each completion also increases the
 * shared retry counter in VKeyRetryConstants.
 */
package app.vkey;

import android.os.AsyncTask;

import com.caldefen.android.vtap.VTapInterface;

import app.logging.Logger;

public class CertDownloadTask extends AsyncTask<String, String, Integer> {

    public final String tag = "VKeyDelegate :: " + CertDownloadTask.class.getSimpleName();
    public VTapInterface vTap;
    public RegistrationListener listener;
    public int functionCode;


    public CertDownloadTask(VTapInterface vTap, RegistrationListener listener,
                            int functionCode) {
        this.vTap = vTap;
        this.listener = listener;
        this.functionCode = functionCode;
    }


    @Override
    public Integer doInBackground(String... params) {
        Logger.d(tag + "doInBackground()");
        Logger.d(tag + "params = " + params);

        Logger.d("Calling pkiCertDownloadRetry::: " + functionCode);
        // The integer status returned by vTap becomes the result handed to onPostExecute.
        return vTap.pkiCertDownloadRetry(functionCode);
    }

    @Override
    public void onPostExecute(Integer integer) {
        // The post-increment runs while the log text is built, so the shared counter goes up once
        // for every completed task.
        Logger.d(tag + "Retry cert download onPostExecute () :: " + VKeyRetryConstants.retryCount++
                + ". pkiCertDownloadRetry : PKI REGISTRATION for Function ("
                + functionCode + "): "
                + integer);
        if (listener != null) {
            // Only 41100 counts as success here, and that test only chooses the log line; the
            // listener is called either way.
            if (integer == null || !integer.equals(41100)) {
                Logger.d(tag + "Registration process is failed");
            }
            Logger.d(tag + " calling onVMSGRegDone() method of vMSGListener for " +
                    "notifying Registration process is success/failure");
            // A null status reaches the listener as the text "null". Function code 0 is labelled
            // as the authentication result, and any other value as the messaging result.
            listener.onRegistrationDone(String.valueOf(integer),
                    functionCode == 0 ? "PKI_FUNC_AUTH_REG_RESULT" : "PKI_FUNC_V_MSG_REG_RESULT");
        } else {
            Logger.d(tag + "vMSGListener is null cannot call onVMSGRegDone() method to " +
                    "notify the status of Registration");

        }
    }

    @Override
    public void onPreExecute() {


        super.onPreExecute();
    }

}
