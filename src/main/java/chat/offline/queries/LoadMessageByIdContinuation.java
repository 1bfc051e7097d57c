/*
 * Carries loadMessageByIdInternal's suspended state between resumptions: the last result, a label
 * and one saved value. Resuming re-enters that function with this object and null for its other
 * arguments.
 */
package chat.offline.queries;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "io.getstream.chat.android.offline.extensions.ChatClientExtensions",
   f = "ChatClient.kt",
   l = {370},
   m = "loadMessageByIdInternal"
)
public final class LoadMessageByIdContinuation extends ContinuationImpl {
   public java.lang.Object result;
   public int label;
   public java.lang.Object savedState;

   public LoadMessageByIdContinuation(Continuation<? super LoadMessageByIdContinuation> cont) {
      super((Continuation) cont);
   }

   @Override
   public final java.lang.Object invokeSuspend(java.lang.Object $result) {
      this.result = $result;
      // The sign bit marks the label so the re-entered function can tell a resumption from a first
      // call.
      this.label |= Integer.MIN_VALUE;
      return ChatClientExtensions.loadMessageByIdInternal(null, null, null, this);
   }
}
