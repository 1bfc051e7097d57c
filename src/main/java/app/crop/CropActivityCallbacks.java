/*
 * Implements CropCallbacks, keeping as its only field the crop activity it was built with.
 */
package app.crop;

import com.yalantis.ucrop.UCropActivity;

import callbacks.CropCallbacks;

public class CropActivityCallbacks implements CropCallbacks {

  public final UCropActivity activity;

  public CropActivityCallbacks(final UCropActivity activity) {
    this.activity = activity;
  }
}
