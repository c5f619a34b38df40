package base;

/**
 * Common parent of the sailor response models, so one result type can carry any of them.
 */
public abstract class BaseModel {

    /**
     * Set by the server when the response reports an error.
     */
    private boolean hasError;

    public boolean isHasError() {
        return hasError;
    }
}
