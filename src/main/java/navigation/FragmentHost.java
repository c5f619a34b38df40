package navigation;

/**
 * An activity that shows its steps as fragments on its own back stack, so that a step goes back
 * by popping that stack instead of leaving the activity.
 */
public interface FragmentHost {
}
