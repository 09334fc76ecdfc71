// Stand-in for App Inventor's HandlesEventDispatching: a screen that events are offered to.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  /** Runs the handler for component, registered as componentName; true when it was handled. */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
