package app.resources;

public final class LayoutIds {
   // Layout resource id, kept as the raw generated value.
   public static final int layoutId;

   static {
      // Set in a static block, so callers read it at runtime rather than having it inlined.
      layoutId = 2131558531;
   }
}
