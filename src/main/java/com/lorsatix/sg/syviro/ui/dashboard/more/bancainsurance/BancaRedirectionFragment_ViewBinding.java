package com.lorsatix.sg.syviro.ui.dashboard.more.bancainsurance;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.javaui.NavigationBar;

import res.ViewIds;

public class BancaRedirectionFragment_ViewBinding implements Unbinder {
    private BancaRedirectionFragment target;

    public BancaRedirectionFragment_ViewBinding(BancaRedirectionFragment target, View source) {
        this.target = target;

        target.web_view = Utils.findRequiredViewAsType(source, ViewIds.webView, "field 'web_view'", WebView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, ViewIds.navBar, "field 'toolbar'", NavigationBar.class);
    }

    @Override
    public void unbind() {
        BancaRedirectionFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.web_view = null;
        target.toolbar = null;
    }
}
