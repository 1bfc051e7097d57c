/*
 * Passes each wheel delta divided by 42 to X.m, so a delta of 84 passes 2; b and c forward to
 * setImageToWrapCropBounds(true) and k.
 */
package app.crop;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public class WheelScrollListener implements HorizontalProgressWheelView.a_2 {

  public final UCropActivity activity;

  public WheelScrollListener(final UCropActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(final float delta, final float totalDelta) {
    this.activity.X.m(delta / 42.0f);
  }

  @Override
  public void b() {
    this.activity.X.setImageToWrapCropBounds(true);
  }

  @Override
  public void c() {
    this.activity.X.k();
  }
}
