package app.cache.dao;

import android.view.View;

import io.re21.coach.common.data.cache.model.LastRequest;

import java.util.Set;

public abstract class BaseLastRequestDao implements p8.c_2 {

   public abstract Object insertRequest(final LastRequest request, final kotlin.coroutines.Continuation<? super Long> continuation);

	public abstract View findView(int id);

   @Override
	public Object a(Class type) {
      // When no provider exists for the type, this returns null instead of throwing.
      n9.b_2 provider = l(type);
      if (provider == null) {
         return null;
      }

      return provider.get();
   }

   @Override
	public Set i(Class type) {
      return (Set)this.n(type).get();
   }

	public abstract boolean isReady();
}
