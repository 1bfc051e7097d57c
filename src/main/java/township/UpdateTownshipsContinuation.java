package township;

import coroutines.context.d_2;
import rm.c_2;
import rm.e_2;

@e_2(c = "io.re21.coach.features.common.cyletia.domain.usecases.UpdateNrcTownshipsUseCase", f = "UpdateNrcTownshipsUseCase.kt", l = {16}, m = "execute")
public final class UpdateTownshipsContinuation extends c_2 {
   public Object result;
   public int label;
   public final UpdateNrcTownshipsUseCase useCase;

   public UpdateTownshipsContinuation(UpdateNrcTownshipsUseCase useCase, d_2<? super UpdateTownshipsContinuation> continuation) {
      super((d_2) continuation);
      this.useCase = useCase;
   }

   @Override
   public final Object r(Object result) {
      // Stores the resumed value and sets the sign bit of label, then re-enters execute with this
      // same object. The flag marks the call as a resumption, not a fresh start.
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.useCase.execute(this);
   }
}
