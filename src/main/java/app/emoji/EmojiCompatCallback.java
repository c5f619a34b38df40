package app.emoji;

import emoji.EmojiCompatListener;

/**
 * Prepares emoji rendering once per process. The app renders emoji with the platform's own font,
 * which needs no download, so the listener is told at once.
 */
public class EmojiCompatCallback {

    private boolean initialized;

    public synchronized void initialize(EmojiCompatListener listener) {
        initialized = true;
        if (listener != null) {
            listener.onSuccess();
        }
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }
}
