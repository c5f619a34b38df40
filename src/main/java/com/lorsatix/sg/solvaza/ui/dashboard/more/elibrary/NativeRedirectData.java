package com.lorsatix.sg.solvaza.ui.dashboard.more.elibrary;

/**
 * What a wealth web page asks the app to do through its native bridge: the path names the native
 * screen or action ("estatement", "show-toolbar", ...).
 */
public class NativeRedirectData {

    private String path;

    public String getPath() {
        return path;
    }
}
