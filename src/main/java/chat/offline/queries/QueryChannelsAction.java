/*
 * Deferred, argument-free action built from a client, scope and request. Each call obtains a state
 * object from o.m, passes the client's n(request) result and the state's c scope to tb.e_2.d, then
 * returns what the state's b field gives for the request's a and d.
 */
package chat.offline.queries;

import androidx.appcompat.widget.o;

import kotlinx.coroutines.CoroutineScope;

import d6.x;

import io.getstream.logging.Priority;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import nb.v;

public final class QueryChannelsAction extends Lambda implements Function0 {
   public final io.getstream.chat.android.client.ChatClient $this_queryChannels;
   public final CoroutineScope $scope;
   public final v $request;

   public QueryChannelsAction(io.getstream.chat.android.client.ChatClient client, CoroutineScope scope, v request) {
      super(0);
      this.$this_queryChannels = client;
      this.$scope = scope;
      this.$request = request;
   }

   @Override
   public java.lang.Object invoke() {
      se.a_2 clientState = o.m(this.$this_queryChannels, this.$scope);
      v request = this.$request;
      Intrinsics.checkNotNullParameter(request, "request");
      x config = (x) clientState.d;
      ti.b_2 filter = (ti.b_2) config.s;
      Priority level = Priority.DEBUG;
      // The debug line is written only when the filter accepts DEBUG for the configured tag.
      if (filter.a(level, (String) config.q)) {
         ti.f_2.a_2.a((ti.f_2) config.r, level, (String) config.q, "querying state for channels", null, 8, null);
      }

      tb.e_2.d(((io.getstream.chat.android.client.ChatClient) clientState.a).n(request), (CoroutineScope) clientState.c);
      return ((le.a_2) clientState.b).d(request.a, request.d);
   }
}
