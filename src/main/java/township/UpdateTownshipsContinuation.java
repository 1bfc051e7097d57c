/*
 * Continuation for the suspending execute of UpdateNrcTownshipsUseCase, holding its result and
 * resume label between suspensions.
 */
package township;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "io.re21.coach.features.common.cyletia.domain.usecases.UpdateNrcTownshipsUseCase", f = "UpdateNrcTownshipsUseCase.kt", l = {16}, m = "execute")
public final class UpdateTownshipsContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final UpdateNrcTownshipsUseCase useCase;

   public UpdateTownshipsContinuation(UpdateNrcTownshipsUseCase useCase, Continuation<? super UpdateTownshipsContinuation> continuation) {
      super((Continuation) continuation);
      this.useCase = useCase;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit and keeps the lower bits; execute is then re-entered with this same
      // object, whose result field holds the value just passed in.
      this.label |= Integer.MIN_VALUE;
      return this.useCase.execute(this);
   }
}
