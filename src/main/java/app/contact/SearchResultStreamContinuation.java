/*
 * Suspending mapping step that turns one cached ClientSearchResultItem into its toPeople() result;
 * the body never suspends, so each run finishes in one pass.
 */
package app.contact;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import io.re21.coach.common.data.cache.model.ClientSearchResultItem;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "io.re21.coach.repository.contact.ContactRepository$getSearchResultStream$1$1",
   f = "ContactRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SearchResultStreamContinuation extends SuspendLambda implements Function2 {

   public Object item;


   public SearchResultStreamContinuation(Continuation<? super SearchResultStreamContinuation> continuation) {
      super(2, (Continuation)continuation);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      SearchResultStreamContinuation lambda = new SearchResultStreamContinuation((Continuation)continuation);
      lambda.item = value;
      return (Continuation<Unit>)(Continuation)lambda;
   }

   @Override
   public Object invoke(Object value, Object continuation) {
      // Builds the instance and runs its body at once, passing Unit as a successful prior result.
      return ((SearchResultStreamContinuation)this.create(value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the prior result holds a failure; a value that is not a ClientSearchResultItem
      // then fails the cast.
      ResultKt.throwOnFailure(result);
      return ((ClientSearchResultItem)this.item).toPeople();
   }
}
