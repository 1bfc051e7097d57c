package app.search.observers;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

public final class BundleArgs {
  /**
   * Checks if the Bundle has the given argument.
   *
   * @return true if the argument exists otherwise false.
   */
  public static boolean hasArgument(
      @NotNull final Bundle bundle,
      @NotNull final String bundleName,
      @NotNull final Class<?> clazz,
      @NotNull final String argument
  ) {
    // Set before any read so that custom parcelable values in the bundle can be loaded.
    bundle.setClassLoader(clazz.getClassLoader());

    // A key mapped to null still counts as present.
    return bundle.containsKey(argument);
  }
}
