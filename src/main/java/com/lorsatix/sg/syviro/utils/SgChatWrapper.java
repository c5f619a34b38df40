package com.lorsatix.sg.syviro.utils;

import android.content.Context;

import java.util.UUID;

/**
 * Keeps the help chat bot's session for the whole app. The chat bot is set up once with the
 * application context; each chat runs under a session id that a logout or a new login resets,
 * so a new chat never continues the previous customer's conversation.
 */
public final class SgChatWrapper {

    private static final SgChatWrapper INSTANCE = new SgChatWrapper();

    private Context appContext;
    private String chatSessionId;
    private boolean chatLaunchEnabled;
    private String chatCommData;

    private SgChatWrapper() {
    }

    public static SgChatWrapper getInstance() {
        return INSTANCE;
    }

    public synchronized void initChatbot(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        chatSessionId = UUID.randomUUID().toString();
    }

    public synchronized void resetChatSession() {
        chatSessionId = appContext != null ? UUID.randomUUID().toString() : null;
    }

    /**
     * Whether the chat bot may be opened (the splash answer's chat bot switch).
     */
    public synchronized void setChatLaunchEnabled(boolean chatLaunchEnabled) {
        this.chatLaunchEnabled = chatLaunchEnabled;
    }

    public synchronized boolean isChatLaunchEnabled() {
        return chatLaunchEnabled;
    }

    /**
     * The deep link the chat bot opens on, as a page handed it.
     */
    public synchronized void setChatCommData(String chatCommData) {
        this.chatCommData = chatCommData;
    }

    public synchronized String getChatSessionId() {
        return chatSessionId;
    }
}
