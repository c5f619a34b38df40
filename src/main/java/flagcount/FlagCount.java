/*
 * Holds an enabled flag and a count, both set by the constructor and exposed through getters as
 * well as public fields.
 */
package flagcount;

public class FlagCount {

    // fields

    public boolean enabled;
    public int count;

    // constructor

    public FlagCount(boolean enabled, int count) {
        this.enabled = enabled;
        this.count = count;
    }

    // public methods

    public int getCount() {
        return count;
    }

    public boolean isEnabled() {
        return enabled;
    }

}
