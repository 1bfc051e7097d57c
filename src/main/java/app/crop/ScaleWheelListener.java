/*
 * Turns wheel movement into scale changes on X, stepping by (max scale − min scale) / 15000 per
 * unit of delta around the centre of X.I; b and c forward to setImageToWrapCropBounds(true) and k.
 */
package app.crop;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public class ScaleWheelListener implements HorizontalProgressWheelView.a_2 {

  public final UCropActivity activity;

  public ScaleWheelListener(final UCropActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(final float delta, final float totalDelta) {
    if (delta > 0.0f) {
      final GestureCropImageView view = this.activity.X;
      final float currentScale = view.getCurrentScale();
      // With max 10, min 1 and delta 1500 the step is 0.9, so a current scale of 2 is passed to n
      // as 2.9.
      view.n((this.activity.X.getMaxScale() - this.activity.X.getMinScale()) / 15000.0f * delta + currentScale, view.I.centerX(), view.I.centerY());
    }
    else {
      final GestureCropImageView view = this.activity.X;
      final float currentScale = view.getCurrentScale();
      final float targetScale = (this.activity.X.getMaxScale() - this.activity.X.getMinScale()) / 15000.0f * delta + currentScale;
      final float centerX = view.I.centerX();
      final float centerY = view.I.centerY();
      // Only decreases are checked against getMinScale here; with current 2 and delta −1500 the
      // target is 1.1, and h gets the ratio 0.55.
      if (targetScale >= view.getMinScale()) {
        view.h(targetScale / view.getCurrentScale(), centerX, centerY);
      }
    }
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
