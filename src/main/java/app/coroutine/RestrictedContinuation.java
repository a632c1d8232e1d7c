package app.coroutine;

import J2.i;
import J2.j_2;

public abstract class RestrictedContinuation extends BaseContinuation {
   public RestrictedContinuation(J2.d_2 completion) {
      super(completion);
      boolean hasEmptyContext = true;
      // A null completion passes. Otherwise its context must be exactly j_2.j, compared by
      // identity.
      if (completion != null && completion.getContext() != j_2.j) {
         hasEmptyContext = false;
      }

      if (!hasEmptyContext) {
         throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
      }
   }

   @Override
   public final i getContext() {
      return j_2.j;
   }
}
