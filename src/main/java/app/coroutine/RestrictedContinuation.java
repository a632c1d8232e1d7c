package app.coroutine;

import coroutine.Continuation;
import coroutine.CoroutineContext;
import coroutine.EmptyCoroutineContext;

public abstract class RestrictedContinuation extends BaseContinuation {
   public RestrictedContinuation(Continuation completion) {
      super(completion);
      boolean hasEmptyContext = true;
      // A null completion passes. Otherwise its context must be exactly the empty context, compared by
      // identity.
      if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
         hasEmptyContext = false;
      }

      if (!hasEmptyContext) {
         throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
      }
   }

   @Override
   public final CoroutineContext getContext() {
      return EmptyCoroutineContext.INSTANCE;
   }
}
