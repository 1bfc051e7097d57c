/*
 * Handles a tap on an aspect-ratio entry: the tapped group's first child is read as an
 * AspectRatioTextView, its z_3 is applied to the crop view, and the tapped group becomes the only
 * selected one among f0.
 */
package app.crop;

import android.view.View;
import android.view.ViewGroup;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;

import cropview.CropImageView;

public class AspectRatioClickListener implements View.OnClickListener {

  public final UCropActivity activity;

  public AspectRatioClickListener(final UCropActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(final View view) {
    CropImageView cropView = this.activity.X;
    AspectRatioTextView textView = (AspectRatioTextView) ((ViewGroup) view).getChildAt(0);
    if (view.isSelected()) {
      // Tapping the selected ratio again flips it
      if (textView.z_3 != 0.0f) {
        final float width = textView.B;
        textView.B = textView.C;
        textView.C = width;
        textView.z_3 = textView.B / textView.C;
      }
      textView.e();
    }
    float aspectRatio = textView.z_3;
    cropView.setTargetAspectRatio(aspectRatio);
    this.activity.X.setImageToWrapCropBounds(true);
    // Selection changes only when the tapped group was not already selected.
    if (!view.isSelected()) {
      for (ViewGroup group : this.activity.f0) {
        group.setSelected(group == view);
      }
    }
  }
}
