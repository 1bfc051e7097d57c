/*
 * Declares a coroutine-style LastRequest insert whose Continuation resumes with a Long, the
 * inserted row id.
 */
package app.cache.dao;


import io.re21.coach.common.data.cache.model.LastRequest;


public abstract class BaseLastRequestDao implements dao.LastRequestDao {

   public abstract Object insertRequest(final LastRequest request, final kotlin.coroutines.Continuation<? super Long> continuation);




}
