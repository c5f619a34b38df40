package model;

/**
 * A call to action of the profile page (talk to us, the profile's CTAs), as Gson reads it.
 */
public class ActivityModel {
}
