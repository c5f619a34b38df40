package dependency;

/**
 * What the digital token screens depend on, injected into them as one object.
 */
public class DigitalTokenDependency {
}
