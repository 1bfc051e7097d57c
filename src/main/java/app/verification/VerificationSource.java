package app.verification;

import mm.v;

import coroutines.context.d_2;

import township.VerificationResponse;

/**
 * Both calls take a continuation last and return a plain Object.
 */
public interface VerificationSource {

    Object sendVerification(d_2<? super v> continuation);

    Object fetchVerification(int opCode, d_2<? super VerificationResponse.Body> continuation);

}
