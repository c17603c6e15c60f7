/*
 * An extension-style helper that attaches a click listener to a View and forwards each click's
 * View to the given function, discarding its Unit result.
 */
package app.view;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ViewClickKt {
   public static final void setClickHandler(@NotNull View view, @NotNull final Function1<? super View, Unit> onClick) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      Intrinsics.checkNotNullParameter(onClick, "view");
      view.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clickedView) {
            handleClick(onClick, clickedView);
         }
      });
   }

   /**
    * The clicked view is passed straight to the handler, which was already null-checked when the
    * listener was attached.
    */
   private static final void handleClick(Function1 handler, View clickedView) {
      Intrinsics.checkNotNullParameter(handler, "$tmp0");
      handler.invoke(clickedView);
   }
}
