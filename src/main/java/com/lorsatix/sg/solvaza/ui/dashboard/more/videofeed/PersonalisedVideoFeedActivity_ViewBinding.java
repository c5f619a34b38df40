/*
 * Connects PersonalisedVideoFeedActivity's WebView field to the view with that id inside the given
 * root view, and clears the field on unbind.
 */
package com.lorsatix.sg.solvaza.ui.dashboard.more.videofeed;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.sg.dbsmbanking.R;

public class PersonalisedVideoFeedActivity_ViewBinding implements Unbinder {
    public PersonalisedVideoFeedActivity target;

    public PersonalisedVideoFeedActivity_ViewBinding(PersonalisedVideoFeedActivity target, View source) {
        this.target = target;

        target.personalisedVideoFeedWebView = Utils.findRequiredViewAsType(source, R.id.contactrm_web_view, "field 'personalisedVideoFeedWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        PersonalisedVideoFeedActivity target = this.target;
        // A second unbind throws because target is nulled on the first, and clearing the field
        // drops the activity's reference to the WebView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.personalisedVideoFeedWebView = null;
    }
}
