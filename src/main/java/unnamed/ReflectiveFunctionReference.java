/*
 * Acts as a Kotlin function reference when kotlin-reflect is absent: it records arity, name and
 * signature and treats itself as its own reflected callable. Equality uses owner, name, signature
 * and the bound receiver, hashing uses only the first three, and toString states that reflection
 * is unavailable.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionBase;
import kotlin.reflect.KCallable;
import kotlin.reflect.KFunction;

public class ReflectiveFunctionReference extends CallableReference implements FunctionBase, KCallable, KFunction {
   /**
    * Narrowed to a byte in the constructor; getArity widens it back to int.
    */
   public final byte arity;
   // Kotlin's FunctionReference keeps these in CallableReference, where they are private.
   public final String name;
   public final String signature;
   /**
    * Filled lazily by equals or toString, in both cases with this object itself.
    */
   public KCallable reflected;

   public ReflectiveFunctionReference(int arity, Class owner, String name, String signature, int flags) {
      this(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
   }

   public ReflectiveFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      // Only the lowest bit of flags is passed on to CallableReference, as its boolean argument.
      super(receiver, owner, name, signature, (flags & 1) == 1);
      this.arity = (byte)arity;
      this.name = name;
      this.signature = signature;
   }

   /** Without kotlin-reflect, Kotlin's Reflection.function gives back the reference itself. */
   public final KCallable f() {
      return this;
   }

   @Override
   protected KCallable computeReflected() {
      return this;
   }

   @Override
   public boolean isInline() {
      return false;
   }

   @Override
   public boolean isExternal() {
      return false;
   }

   @Override
   public boolean isOperator() {
      return false;
   }

   @Override
   public boolean isInfix() {
      return false;
   }

   @Override
   public final int getArity() {
      return this.arity;
   }

   @Override
   public final boolean equals(Object other) {
      KCallable callable = this;
      if (other == this) {
         return true;
      } else if (other instanceof ReflectiveFunctionReference) {
         ReflectiveFunctionReference reference = (ReflectiveFunctionReference)other;
         // Two references match when name, signature, receiver (compared through Strings.equal)
         // and owner all match.
         return this.name.equals(reference.name)
            && this.signature.equals(reference.signature)
            && Strings.equal(this.receiver, reference.receiver)
            && this.getOwner().equals(reference.getOwner());
      } else if (other instanceof KFunction) {
         // For any other KFunction, the comparison is handed to that object, with this reference
         // as its reflected form.
         KCallable reflected = this.reflected;
         if (reflected == null) {
            this.f();
            this.reflected = this;
         } else {
            callable = reflected;
         }

         return other.equals(callable);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      this.getOwner();
      // The receiver is left out of the hash, so references that differ only in receiver share a
      // hash code but are unequal.
      int combined = StringFormat.combine(this.getOwner().hashCode() * 31, 31, this.name);
      return this.signature.hashCode() + combined;
   }

   @Override
   public final String toString() {
      KCallable reflected = this.reflected;
      if (reflected == null) {
         this.f();
         this.reflected = this;
         reflected = this;
      }

      if (reflected != this) {
         return reflected.toString();
      } else {
         String name = this.name;
         // A constructor reference, named <init>, gets its own wording.
         if ("<init>".equals(name)) {
            return "constructor (Kotlin reflection is not available)";
         }

         return Utils.concat3("function ", name, " (Kotlin reflection is not available)");
      }
   }
}
