/*
 * Binds the activity's WebView and parent RelativeLayout from the inflated view by ID;
 * findRequiredViewAsType throws when either view is missing or of another type, and unbind
 * releases both.
 */
package com.lorsatix.sg.solvaza.ui.dashboard.more.contactrm;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.sg.dbsmbanking.R;

public class ContactRMWebViewActivity_ViewBinding implements Unbinder {
    public ContactRMWebViewActivity target;

    public ContactRMWebViewActivity_ViewBinding(ContactRMWebViewActivity contactRMWebViewActivity, View view) {
        this.target = contactRMWebViewActivity;
        contactRMWebViewActivity.contactRMWebView = Utils.findRequiredViewAsType(view, R.id.contactrm_web_view, "field 'contactRMWebView'", WebView.class);
        contactRMWebViewActivity.conRelativeLayout = Utils.findRequiredViewAsType(view, com.lorsatix.sg.funds.R.id.parent_layout, "field 'conRelativeLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ContactRMWebViewActivity contactRMWebViewActivity = this.target;
        if (contactRMWebViewActivity != null) {
            this.target = null;
            contactRMWebViewActivity.contactRMWebView = null;
            contactRMWebViewActivity.conRelativeLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
