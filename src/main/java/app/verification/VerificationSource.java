package app.verification;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import township.VerificationResponse;

/**
 * Both calls take a continuation last and return a plain Object.
 */
public interface VerificationSource {

    Object sendVerification(Continuation<? super Unit> continuation);

    Object fetchVerification(int opCode, Continuation<? super VerificationResponse.Body> continuation);

}
