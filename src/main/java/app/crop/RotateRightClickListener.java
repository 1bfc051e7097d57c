/*
 * On click, passes a fixed 90 to X.m and then calls setImageToWrapCropBounds(true) on the same
 * view.
 */
package app.crop;

import android.view.View;

import com.yalantis.ucrop.UCropActivity;

public class RotateRightClickListener implements View.OnClickListener {

  public final UCropActivity activity;

  public RotateRightClickListener(final UCropActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(final View view) {
    UCropActivity activity = this.activity;
    activity.X.m(90);
    activity.X.setImageToWrapCropBounds(true);
  }
}
