package emoji;

/**
 * Told when the emoji font is ready.
 */
public interface EmojiCompatListener {
    void onSuccess();
}
