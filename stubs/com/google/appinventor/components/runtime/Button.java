// Stand-in for App Inventor's Button: a tap raises its Click event.
package com.google.appinventor.components.runtime;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class Button extends AndroidViewComponent<android.widget.Button> {
  private final Drawable defaultLook;

  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.$form()));
    defaultLook = view.getBackground();
    view.setAllCaps(false);
    view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  public void Text(String text) {
    view.setText(text);
  }

  public void FontBold(boolean bold) {
    view.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
  }

  /** 1 rounded corners (light grey, darker while pressed); anything else the default look. */
  public void Shape(int shape) {
    // App Inventor also draws 2 as rectangular and 3 as oval; this stub shows both with the
    // default look.
    if (shape != 1) {
      view.setBackground(defaultLook);
      return;
    }
    GradientDrawable rounded = new GradientDrawable();
    rounded.setCornerRadius(20);
    rounded.setColor(new ColorStateList(new int[][] { { android.R.attr.state_pressed }, {} },
        new int[] { 0xFF9E9E9E, 0xFFDDDDDD }));
    view.setBackground(rounded);
  }
}
