// Stand-in for App Inventor's Image: a picture from the app's assets.
package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class Image extends AndroidViewComponent<ImageView> {
  public Image(ComponentContainer container) {
    super(container, new ImageView(container.$form()));
  }

  public void Picture(String name) throws IOException {
    // An asset that cannot be opened throws IOException here, where App Inventor's Image logs the
    // failure and keeps going.
    try (InputStream picture = form.getAssets().open(name)) {
      view.setImageBitmap(BitmapFactory.decodeStream(picture));
    }
  }
}
