/*
 * Wraps a list of attachment factories; the no-argument constructor starts with Kotlin's shared
 * empty list.
 */
package attachment;

import java.util.List;

import kotlin.collections.EmptyList;

public final class AttachmentFactories {

  public final List<AttachmentFactory> factories;

  public AttachmentFactories() {
    this(EmptyList.INSTANCE);
  }

  public AttachmentFactories(List<? extends AttachmentFactory> factories) {
    this.factories = (List<AttachmentFactory>) factories;
  }
}
