/*
 * Continuation-based contract for updating townships and for fetching the townships of one
 * division by its number.
 */
package app.verification;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import township.TownshipResult;

public interface VerificationSource {

    Object updateTownships(Continuation<? super Unit> continuation);

    Object getTownships(int divisionNumber, Continuation<? super TownshipResult> continuation);

}
