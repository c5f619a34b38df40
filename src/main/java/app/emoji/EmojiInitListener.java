package app.emoji;

import emoji.EmojiCompatListener;

/**
 * A listener told once emoji rendering is ready; EmojiCompatCallback reports readiness as
 * onSuccess, which is passed on as onInitialized.
 */
public interface EmojiInitListener extends EmojiCompatListener {

    void onInitialized();

    @Override
    default void onSuccess() {
        onInitialized();
    }
}
