package navigation;

/**
 * A screen that handles the back press itself.
 */
public interface BackPressHandler {

    /**
     * @return true when the press was consumed
     */
    boolean onBackButtonPressed();
}
