/*
 * Suspend lambda that converts a stored value through its owner and writes the result to two state
 * holders.
 */
package unnamed;

public final class ValueSetterCoroutine extends SuspendLambda implements Callback {
   public final ScopeHelper owner;
   public final Object value;

   public ValueSetterCoroutine(ScopeHelper owner, Object value, Continuation continuation) {
      super(1, continuation);
      this.owner = owner;
      this.value = value;
   }

   @Override
   public final Object apply(Object argument) {
      Continuation continuation = (Continuation) argument;
      // Each call builds a fresh copy bound to the given continuation, runs its body at once, and
      // returns Unit.
      ValueSetterCoroutine coroutine = new ValueSetterCoroutine(this.owner, this.value, continuation);
      Unit unit = Unit.a;
      coroutine.r(unit);
      return unit;
   }

   @Override
   public final Object r(Object result) {
      // A failed result is rethrown before any state changes. prepare runs before the conversion,
      // and both holders receive the same converted value.
      ResultUtils.throwIfFailure(result);
      ScopeHelper owner = this.owner;
      owner.prepare();
      Object converted = owner.convert(this.value);
      owner.target.state.setValue(converted);
      owner.current.setValue(converted);
      return Unit.a;
   }
}
