/*
 * Hands out one fixed adapter for one exact class and returns null for every other requested type.
 */
package unnamed;

public final class SingleTypeAdapterFactory implements qf0 {
   public final pf0 adapter;
   public final Class type;

   public SingleTypeAdapterFactory(Class type, pf0 adapter) {
      this.type = type;
      this.adapter = adapter;
   }

   @Override
   public final <T> pf0<T> b(rl gson, ag0<T> typeToken) {
      // The comparison is by reference, so subclasses of type do not match.
      return typeToken.a == this.type ? this.adapter : null;
   }

   @Override
   public final String toString() {
      return "Factory[type=" + this.type.getName() + ",adapter=" + this.adapter + "]";
   }
}
