// Stand-in for App Inventor's EventDispatcher: which screens take which components' events.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventDispatcher {
  /** For each event name, the screens registered for it with the component name, in order. */
  private static final Map<String, List<Registration>> registrations = new HashMap<>();

  private record Registration(HandlesEventDispatching form, String componentName) {
  }

  public static void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    List<Registration> forEvent = registrations.computeIfAbsent(eventName, name -> new ArrayList<>());
    Registration registration = new Registration(form, componentName);
    if (!forEvent.contains(registration)) {
      forEvent.add(registration);
    }
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    registrations.getOrDefault(eventName, new ArrayList<>()).remove(new Registration(form, componentName));
  }

  /** The name a handler is bound under: BackButton1 and Click give BackButton1$Click. */
  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /** Offers the event to each registration for it until a screen handles it. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    for (Registration registration : new ArrayList<>(registrations.getOrDefault(eventName, new ArrayList<>()))) {
      if (registration.form().dispatchEvent(component, registration.componentName(), eventName, args)) {
        return true;
      }
    }
    return false;
  }
}
