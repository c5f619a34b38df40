package base;

/**
 * Common parent of the sailor response models, so one result type can carry any of them.
 */
public abstract class BaseModel {
}
