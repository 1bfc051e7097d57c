/*
 * A two-argument suspend lambda that reads the auth state from userManager.store and returns it as
 * its result without ever suspending. create builds a new copy bound to a new completion. invoke
 * takes the coroutine scope and the continuation and returns the same read directly.
 */
package auth;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

@DebugMetadata(c = "io.re21.coach.repository.user.UserManager$getAuthState$1", f = "UserManager.kt", l = {}, m = "invokeSuspend")
public final class AuthStateFlow extends SuspendLambda implements Function2<Object, Object, Object> {
  public final UserManager userManager;

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // throwOnFailure rethrows if the coroutine was resumed with a failure, so a failed resume
    // never reaches the store read.
    ResultKt.throwOnFailure(result);
    return userManager.store.readAuthState();
  }

  public AuthStateFlow(UserManager userManager, Continuation<? super AuthStateFlow> continuation) {
    // The arity of 2 matches Function2: the scope and the continuation that invoke receives.
    super(2, (Continuation) continuation);
    this.userManager = userManager;
  }

  @Override
  public final Continuation<Unit> create(Object it, Continuation<?> completion) {
    // Each start gets its own instance, so coroutine state is not shared between runs; the first
    // argument is ignored.
    AuthStateFlow flow = new AuthStateFlow(userManager, (Continuation) completion);
    return (Continuation<Unit>) (Continuation) flow;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    CoroutineScope scope = (CoroutineScope) p1;
    AuthStateFlow authStateFlow = new AuthStateFlow(userManager, (Continuation) p2);
    Unit unit = Unit.INSTANCE;
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(unit);
    return userManager.store.readAuthState();
  }
}
