/*
 * Picks the first registered renderer that can handle a message, in list order. The supports
 * method reports whether any renderer matches, and render delegates to that first match. Callers
 * need to check supports before calling render, because render throws when nothing matches.
 */
package attachment;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import io.getstream.chat.android.client.models.Message;

import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.EmptyList;

import viewholder.MessageViewHolder;

public final class AttachmentRendererRegistry {

  public final List<AttachmentRenderer> renderers;

  public AttachmentRendererRegistry() {
    renderers = EmptyList.INSTANCE;
  }

  /**
   * A set first bit of {@code defaultsMask} replaces the given renderers with an empty list.
   */
  public AttachmentRendererRegistry(List<? extends AttachmentRenderer> attachmentFactories, int defaultsMask) {
    // With bit 0b1 set, the given list is ignored, so even a null argument yields an empty
    // registry instead of failing the null check below.
    if ((defaultsMask & 0b1) != 0) {
      attachmentFactories = EmptyList.INSTANCE;
    }
    Intrinsics.checkNotNullParameter(attachmentFactories, "attachmentFactories");
    this.renderers = (List<AttachmentRenderer>) attachmentFactories;
  }

  public boolean supports(Message message) {
    List<AttachmentRenderer> renderers = this.renderers;
    // renderers is always a Collection, so this test only skips the loop for an empty list, which
    // then returns false.
    if (!(renderers instanceof Collection) || !renderers.isEmpty()) {
      for (AttachmentRenderer renderer : renderers) {
        if (renderer.canHandle(message)) {
          return true;
        }
      }
    }
    return false;
  }

  public void render(Message message, MessageViewHolder viewHolder, ViewGroup parent) {
    Intrinsics.checkNotNullParameter(message, "message");
    for (AttachmentRenderer it : renderers) {
      if (it.canHandle(message)) {it.render(message, viewHolder, parent);return;}
    }
    throw new NoSuchElementException("Collection contains no element matching the predicate.");
  }
}
