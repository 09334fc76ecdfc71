// Stand-in for App Inventor's HVArrangement: a row or column of components.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.LinearLayout;

public class HVArrangement extends AndroidViewComponent<LinearLayout> implements ComponentContainer {
  HVArrangement(ComponentContainer container, int orientation) {
    super(container, new LinearLayout(container.$form()));
    view.setOrientation(orientation);
  }

  @Override
  public Form $form() {
    return form;
  }

  @Override
  public LinearLayout $layout() {
    return view;
  }

  /** 1 left, 2 right, 3 centre. */
  public void AlignHorizontal(int alignment) {
    // Any value other than 2 or 3 gives left in this stub, where App Inventor reports a bad-value
    // error for alignments outside 1 to 3.
    view.setHorizontalGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
  }
}
