/*
 * A stateless function, shared through INSTANCE, that maps a message search result to its list of
 * messages.
 */
package search;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import io.getstream.chat.android.client.models.SearchMessagesResult;

import kotlin.jvm.internal.Lambda;

public final class MessagesExtractor extends Lambda implements Function1 {
  public static final MessagesExtractor INSTANCE = new MessagesExtractor();

  public Object invoke(Object p1) {
    SearchMessagesResult it = (SearchMessagesResult) p1;
    // A null result throws here rather than in getMessages.
    Intrinsics.checkNotNullParameter(it, "it");
    return it.getMessages();
  }

  public MessagesExtractor() {
    super(1);
  }
}
