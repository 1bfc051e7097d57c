/*
 * Implements a suspend lambda that turns a stored UserPreferences value into a copy carrying the
 * given auth state. invoke calls create to build a fresh instance per call and stores the incoming
 * preferences on it. It then runs invokeSuspend once, which finishes without suspending.
 */
package app.prefs;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import io.re21.coach.prefs.models.UserPreferences;
import io.re21.coach.vo.AuthState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.ResultKt;

@DebugMetadata(c = "io.re21.coach.prefs.DefaultPreferences$setAuthState$2", f = "DefaultPreferences.kt", l = {}, m = "invokeSuspend")
public final class SetAuthStateContinuation extends SuspendLambda implements Function2 {
    public final AuthState authState;
    // Set by create from the lambda's first argument; it stays null on an instance built by the
    // constructor alone.
    public Object preferences;

    public SetAuthStateContinuation(AuthState state, Continuation<? super SetAuthStateContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.authState = state;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per call keeps the captured auth state but never shares one call's
        // preferences with another.
        SetAuthStateContinuation setAuthStateContinuation = new SetAuthStateContinuation(this.authState, (Continuation) continuation);
        setAuthStateContinuation.preferences = obj;
        return (Continuation<Unit>) (Continuation) setAuthStateContinuation;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((SetAuthStateContinuation) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Returns a copy of the stored preferences with the new auth state.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here before any copy is made.
        ResultKt.throwOnFailure(obj);
        return UserPreferences.copy((UserPreferences) this.preferences, false, null, this.authState, false, null, 27);
    }
}
