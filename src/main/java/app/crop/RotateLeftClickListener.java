/*
 * On click, passes the negated current angle of X to m and then calls
 * setImageToWrapCropBounds(true); at an angle of 30 the argument is -30.
 */
package app.crop;

import android.view.View;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

public class RotateLeftClickListener implements View.OnClickListener {

  public final UCropActivity activity;

  public RotateLeftClickListener(final UCropActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(final View view) {
    UCropActivity activity = this.activity;
    GestureCropImageView cropView = activity.X;
    cropView.m(-cropView.getCurrentAngle());
    activity.X.setImageToWrapCropBounds(true);
  }
}
