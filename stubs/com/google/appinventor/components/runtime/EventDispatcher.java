package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** Stand-in for App Inventor's EventDispatcher: hands an event to its form once for each component name registered for it. */
public final class EventDispatcher
{
  private static final Map<Form, Map<String, List<String>>> registry = new WeakHashMap<>();

  private EventDispatcher()
  {
  }

  public static void registerEventForDelegation(Form form, String componentName, String eventName)
  {
    registry.computeIfAbsent(form, f -> new HashMap<>()).computeIfAbsent(eventName, e -> new ArrayList<>()).add(componentName);
  }

  public static boolean dispatchEvent(Component component, String eventName, Object... args)
  {
    Form form = component.getDispatchDelegate();
    boolean handled = false;
    // This stub skips canDispatchEvent, unlike App Inventor, whose dispatcher first asks the form
    // whether it accepts the event.
    for (String componentName : registry.getOrDefault(form, Map.of()).getOrDefault(eventName, List.of()))
      handled |= form.dispatchEvent(component, componentName, eventName, args);
    return handled;
  }
}
