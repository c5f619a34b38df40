package util;

/**
 * A host that moves between its screens by name, handing each its data.
 */
public interface FragmentNavigator {

    void navigateTo(String fragName, Object data);
}
