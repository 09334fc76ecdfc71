// Stand-in for App Inventor's ComponentContainer: a screen or arrangement that holds components.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

/**
 * App Inventor's ComponentContainer has $add for components to join it and no $layout; here each
 * component adds its own view to $layout().
 */
public interface ComponentContainer {
  /** The screen that the container is on. */
  Form $form();

  /** The view that the components' views are put in. */
  LinearLayout $layout();
}
