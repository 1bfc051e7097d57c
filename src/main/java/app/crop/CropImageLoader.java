/*
 * Builds image requests for an ImageView, enqueues them on the loader for the view's context, and
 * wraps the enqueued result in an ImageLoadJobImpl. loadImage hands the transformation to
 * TransformationApplier, loadUriImage$default maps it to a transformation list itself, and
 * loadImageOrDefault$default fills in defaults before delegating to loadImage. The class also
 * holds two attribute-id arrays for crop views.
 */
package app.crop;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.epoxy.x;

import kotlin.jvm.functions.Function0;

import imageloader.ImageLoader;

import images.CallbackListener;
import images.DefaultCallbackListener;
import images.ImageTransformations;
import images.OnCompleteDefault;
import images.OnCompleteEmpty;
import images.OnStartDefault;
import images.OnStartEmpty;
import images.RoundedCorners;
import images.TransformationApplier;

import io.re21.coach.R;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.w_2;

import loaders.ImageLoaderHolder;

import kotlin.collections.CollectionsKt;

import request.ImageRequest;
import request.ImageResult;

import tags.Tags;

import transform.CircleCrop;
import transform.Transformation;

import v4.ImageLoadJob;
import v4.ImageLoadJobImpl;

public final class CropImageLoader {
  public static final ImageLoadJob loadImage(ImageView view, Object data,
      Integer placeholderId, ImageTransformations.Transformation transformation,
      Function0 onStart, Function0 onComplete) {
    Intrinsics.checkNotNullParameter(view, "<this>");
    Intrinsics.checkNotNullParameter(transformation, "transformation");
    Intrinsics.checkNotNullParameter(onStart, "onStart");
    Intrinsics.checkNotNullParameter(onComplete, "onComplete");

    int transformationId = ImageTransformations.DEFAULT_ID;
    TransformationApplier applier = TransformationApplier.INSTANCE;
    Context context = view.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "context");
    // One loader is looked up per context through the shared holder.
    ImageLoader imageLoader = ImageLoaderHolder.INSTANCE.loaderFor(context);

    ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext());
    builder.data = data;
    builder.setTarget(view);
    builder.tags(Tags.DEFAULT.of(w_2.q));
    if (placeholderId != null) {
      // Sets the resource id and clears placeholderDrawable, so the builder is left with one
      // placeholder; with a null placeholderId both keep their builder defaults.
      builder.placeholderResId = placeholderId.intValue();
      builder.placeholderDrawable = null;
    }

    // onComplete is passed for all three slots after onStart, so the same callback serves each of
    // them.
    builder.listener = new CallbackListener(onStart, onComplete, onComplete, onComplete);

    applier.apply(builder, transformation);
    ImageResult res = imageLoader.enqueue(builder.build());

    return new ImageLoadJobImpl(res);
  }

  // The mask selects the defaults; an argument whose bit is unset is used as passed.
  public static ImageLoadJob loadUriImage$default(ImageView view, Uri uri,
      Integer placeholderId, ImageTransformations.Transformation transformation,
      Function0 onStart, Function0 onComplete, int mask) {
    // Mask 24 (8 and 16 set) replaces only the two callbacks with OnStartEmpty and
    // OnCompleteEmpty, while the placeholder and transformation are used as passed.
    if ((mask & 2) != 0) {
      placeholderId = null;
    }

    if ((mask & 4) != 0) {
      transformation = (ImageTransformations.Transformation)ImageTransformations.Transformation.None.INSTANCE;
    }

    Function0 startCallback;
    if ((mask & 8) != 0) {
      startCallback = OnStartEmpty.INSTANCE;
    } else {
      startCallback = onStart;
    }

    Function0 completeCallback;
    if ((mask & 16) != 0) {
      completeCallback = OnCompleteEmpty.INSTANCE;
    } else {
      completeCallback = onComplete;
    }

    // These checks run after the defaults are applied, so a null transformation is accepted when
    // bit 4 is set.
    Intrinsics.checkNotNullParameter(transformation, "transformation");
    Intrinsics.checkNotNullParameter(startCallback, "onStart");
    Intrinsics.checkNotNullParameter(completeCallback, "onComplete");

    Context context = view.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "context");
    ImageLoader imageLoader = ImageLoaderHolder.INSTANCE.loaderFor(context);

    ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext());
    builder.data = uri;
    builder.setTarget(view);
    // Unlike loadImage, requests from this path carry empty tags.
    builder.tags(new Tags(new String[0], null));
    if (placeholderId != null) {
      builder.placeholderResId = placeholderId.intValue();
      builder.placeholderDrawable = null;
    }

    builder.listener = new DefaultCallbackListener(startCallback, completeCallback, completeCallback, completeCallback);
    // None leaves the builder's transformations untouched; Circle gives a single CircleCrop;
    // Rounded gives a single RoundedCorners.
    if (!(transformation instanceof ImageTransformations.Transformation.None)) {
      List transformations;
      if (transformation instanceof ImageTransformations.Transformation.Circle) {
        transformations = CollectionsKt.toList(ArraysKt.toList(new Transformation[] {new CircleCrop()}));
      } else {
        // Any other Transformation subtype throws x, so a new subtype must be handled here as
        // well.
        if (!(transformation instanceof ImageTransformations.Transformation.Rounded)) {
          throw new x();
        }

        // The one radius is used for all four corners: Rounded with radius 8 gives
        // RoundedCorners(8, 8, 8, 8).
        float radius = ((ImageTransformations.Transformation.Rounded)transformation).radius;
        transformations = CollectionsKt.toList(ArraysKt.toList(new Transformation[] {new RoundedCorners(radius, radius, radius, radius)}));
      }
      builder.transformations = transformations;
    }

    ImageResult result = imageLoader.enqueue(builder.build());
    return new ImageLoadJobImpl(result);
  }

  public static ImageLoadJob loadImageOrDefault$default(ImageView view, Object data,
      Integer placeholderId, ImageTransformations.Transformation transformation, Function0 onStart,
      Function0 onComplete, int mask) {
    if ((mask & 2) != 0) {
      placeholderId = null;
    }

    if ((mask & 4) != 0) {
      transformation = (ImageTransformations.Transformation)ImageTransformations.Transformation.None.INSTANCE;
    }

    // Unlike loadUriImage$default, the default callbacks here are OnStartDefault and
    // OnCompleteDefault rather than the empty ones.
    if ((mask & 8) != 0) {
      onStart = OnStartDefault.INSTANCE;
    }

    if ((mask & 16) != 0) {
      onComplete = OnCompleteDefault.INSTANCE;
    }

    return loadImage(view, data, placeholderId, transformation, onStart, onComplete);
  }

  /**
   * Entries are looked up by position, so reordering them changes the index of every attribute
   * after the moved one.
   */
  public static final int[] artvRatioAttrs = new int[]{
          R.attr.ucrop_artv_ratio_title, R.attr.ucrop_artv_ratio_x, R.attr.ucrop_artv_ratio_y
  };
  /**
   * The same positional rule applies here: the thirteen ids keep their index only while this order
   * is kept.
   */
  public static final int[] cropViewAttrs = new int[]{
          R.attr.ucrop_aspect_ratio_x, R.attr.ucrop_aspect_ratio_y, R.attr.ucrop_circle_dimmed_layer,
          R.attr.ucrop_dimmed_color, R.attr.ucrop_frame_color, R.attr.ucrop_frame_stroke_size,
          R.attr.ucrop_grid_color, R.attr.ucrop_grid_column_count, R.attr.ucrop_grid_row_count,
          R.attr.ucrop_grid_stroke_size, R.attr.ucrop_show_frame, R.attr.ucrop_show_grid, R.attr.ucrop_show_oval_crop_frame
  };

}
