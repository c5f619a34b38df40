/*
 * Mutable holder of one boolean flag, false until set through setEnabled or the public field.
 */
package app.models;

public class ToggleFlag {
  public boolean enabled = false;

  public boolean getEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }
}
