/*
 * Holds four immutable plugin settings with Kotlin-style default handling. A bit mask chooses
 * which constructor arguments are replaced by defaults. equals, hashCode and toString compare,
 * hash and print all four fields.
 */
package pluginconfig;

import kotlin.jvm.internal.Intrinsics;

import io.getstream.chat.android.offline.model.message.attachments.UploadAttachmentsNetworkType;

public final class StatePluginConfig {

  public final boolean backgroundSyncEnabled;

  public final boolean userPresence;

  public final UploadAttachmentsNetworkType uploadAttachmentsNetworkType;

  public final boolean useSequentialEventHandler;

  /**
   * Each set bit of {@code defaultsMask} replaces the matching argument with its default value.
   */
  public StatePluginConfig(
          boolean       backgroundSyncEnabled,
          boolean       userPresence,
          UploadAttachmentsNetworkType       uploadAttachmentsNetworkType,
          boolean       useSequentialEventHandler,
          int                  defaultsMask) {
    // Bit 0b1 forces backgroundSyncEnabled to true, 0b10 sets userPresence to true, 0b100 sets the
    // network type to NOT_ROAMING and 0b1000 sets useSequentialEventHandler to false; for example,
    // mask 0b0100 keeps all three booleans as passed and only fills in the network type.
    if ((defaultsMask & 0b1) != 0) {
      backgroundSyncEnabled = true;
    }
    if ((defaultsMask & 0b10) != 0) {
      userPresence = true;
    }
    if ((defaultsMask & 0b100) != 0) {
      uploadAttachmentsNetworkType = UploadAttachmentsNetworkType.NOT_ROAMING;
    }
    // The null check runs after the network type default, so a null type is accepted only when bit
    // 0b100 is set.
    Intrinsics.checkNotNullParameter(uploadAttachmentsNetworkType, "uploadAttachmentsNetworkType");
    if ((defaultsMask & 0b1000) != 0) {
      useSequentialEventHandler = false;
    }
    this.backgroundSyncEnabled = backgroundSyncEnabled;
    this.userPresence = userPresence;
    this.uploadAttachmentsNetworkType = uploadAttachmentsNetworkType;
    this.useSequentialEventHandler = useSequentialEventHandler;
  }

  public StatePluginConfig() {
    // Mask 15 sets all four bits, so the arguments passed here are ignored and the result is true,
    // true, NOT_ROAMING, false.
    this(false, false, null, false, 15);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof StatePluginConfig)) return false;
    StatePluginConfig other = (StatePluginConfig) o;
    if (backgroundSyncEnabled != other.backgroundSyncEnabled) return false;
    if (userPresence != other.userPresence) return false;
    if (uploadAttachmentsNetworkType != other.uploadAttachmentsNetworkType) return false;
    if (useSequentialEventHandler != other.useSequentialEventHandler) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result;
    result = 0;
    result += backgroundSyncEnabled ? 1 : 0;
    result *= 31;
    result += userPresence ? 1 : 0;
    result *= 31;
    // The network type is never null after construction, so this call cannot fail; for example,
    // the defaults hash to ((1 * 31 + 1) * 31 + h) * 31 + 0, where h is the type's hash.
    result += uploadAttachmentsNetworkType.hashCode();
    result *= 31;
    result += useSequentialEventHandler ? 1 : 0;
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder;
    builder = new StringBuilder("StatePluginConfig(");
    builder.append("backgroundSyncEnabled=");
    builder.append(backgroundSyncEnabled);
    builder.append(", ");
    builder.append("userPresence=");
    builder.append(userPresence);
    builder.append(", ");
    builder.append("uploadAttachmentsNetworkType=");
    builder.append(uploadAttachmentsNetworkType);
    builder.append(", ");
    builder.append("useSequentialEventHandler=");
    builder.append(useSequentialEventHandler);
    builder.append(')');
    return builder.toString();
  }
}
