/*
 * Callback for when an image is chosen in the picker or removed from it.
 */
package app.imagepicker;

import io.re21.coach.vo.Image;

public interface ImageSelectionListener {
  void onImageSelected(Image image);
  void onImageRemoved(Image image);

}
