package app.session2;

import java.io.Serializable;

import app.toggle.AlwaysEnabledToggle;
import app.toggle.Toggle;

/**
 * Gives each thread its own Toggle, and every instance delegates to it. Only the first instance
 * built on a thread stores a session.
 */
public class SessionProvider implements Toggle, Serializable {

  public static final ThreadLocal<Toggle> sessionHolder = new ThreadLocal<>();

  public SessionProvider() {
    // Later instances on the same thread reuse the stored toggle rather than replacing it.
    if (sessionHolder.get() == null) {
      sessionHolder.set(createSession());
    }
  }

  @Override
  public boolean isEnabled() {
    // A thread whose holder is still empty gets its toggle stored here on first use.
    Toggle session = sessionHolder.get();
    if (session == null) {
      session = createSession();
      sessionHolder.set(session);
    }
    return session.isEnabled();
  }

  // Falls back to the default toggle when the factory yields none.
  public final Toggle createSession() {
    Toggle defaultToggle = new AlwaysEnabledToggle();
    Toggle toggle = new ToggleFactory().create();
    return toggle != null ? toggle : defaultToggle;
  }
}
