/*
 * Opens the application-status upload-documents screen and keeps the bundle it needs on a shared
 * navigator instance. The Intent carries no extras, so the bundle must be stored before the screen
 * starts and is read back through getBundleHolder.
 */
package app.applycard;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applicationstatus.models.UDBundleHolder;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applicationstatus.uploaddocuments.AppStatusUploadDocumentsActivity;

public class UploadDocumentsNavigator {

    public static UploadDocumentsNavigator instance;

    /**
     * Replaced on every call to openUploadDocuments, so only the latest bundle is kept.
     */
    public UDBundleHolder bundleHolder;
    /**
     * The result comes back to the calling activity under this code.
     */
    public static int requestCode =1;

    public static UploadDocumentsNavigator getInstance() {

        if(instance == null){
            instance = new UploadDocumentsNavigator();
        }
        return instance;
    }

    public UDBundleHolder getBundleHolder() {
        return bundleHolder;
    }

    public void openUploadDocuments( FragmentActivity activity, UDBundleHolder bundleHolder){
        this.setBundleHolder(bundleHolder);
        Intent loginIntent = new Intent(activity, AppStatusUploadDocumentsActivity.class);
        activity.startActivityForResult(loginIntent, requestCode);
    }

    public void setBundleHolder(UDBundleHolder bundleHolder) {
        this.bundleHolder = bundleHolder;
    }
}
