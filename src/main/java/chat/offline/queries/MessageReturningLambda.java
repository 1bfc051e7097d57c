/*
 * A one-argument function that returns the Message captured at construction for any Channel passed
 * in; the argument is only checked, never used, and a null argument throws instead.
 */
package chat.offline.queries;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.client.models.Message;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageReturningLambda extends Lambda implements Function1 {
   public final Message $message;

   public MessageReturningLambda(Message message) {
      super(1);
      this.$message = message;
   }

   @Override
   public java.lang.Object invoke(java.lang.Object channel) {
      Intrinsics.checkNotNullParameter((Channel) channel, "it");
      return this.$message;
   }
}
