package com.lorsatix.sg.syviro.ui.base;

import android.app.Activity;

import app.api2.ApiDelegate;

/**
 * A screen that can open the chat bot.
 */
public interface ChatBotManager {

    void callChatBotDaasManager(Activity activity, ApiDelegate delegate);
}
