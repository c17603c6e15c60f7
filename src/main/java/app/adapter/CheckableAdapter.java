/*
 * Shows filter items as checkbox rows and works in one of two modes. With selectAllMode on, as the
 * constructor sets it, the only checked row is the one whose item id equals selectedPosition, and
 * picking a row moves that selection. With it off, each item keeps its own checked flag, and the
 * item with id 0 acts as a check-all that propagateCheck keeps in step with the rest. Row taps and
 * checkbox changes both update the state, then notify the optional OnChildCheckListener.
 * getSelectedIds reads the result back as text.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Iterator;

import app.databinding.LayFilterBinding;
import model.FilterItem;
import app.ui.FilterableAdapter;
import app.view.ViewClickKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CheckableAdapter extends FilterableAdapter<FilterItem, LayFilterBinding> {
   private final Context context;
   private boolean selectAllMode;
   /**
    * Holds an item id, not a row index: bindItem compares it with item.getId().
    */
   private int selectedPosition;
   private CheckableAdapter.OnChildCheckListener childCheckListener;


   public CheckableAdapter(Context context) {
      super(BindingInflater.INSTANCE);
      Intrinsics.checkNotNullParameter(context, "mContext");
      this.context = context;
      this.selectAllMode = true;
   }

   private static final void onChildCheckChanged(CheckableAdapter adapter, FilterItem item, int position, CompoundButton button, boolean isChecked) {
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Intrinsics.checkNotNullParameter(item, "$item");
      // Single-choice path: after the refresh rebinds every row, the touched item is the only
      // checked one.
      if (adapter.selectAllMode) {
         adapter.selectedPosition = item.getId();
         adapter.notifyDataSetChanged();
      } else {
         Log.e("TAG", "populateItem: check all");

         // Multi-choice path: the new state is stored on the item first. It is then copied to
         // every item (for id 0) or cleared from the id-0 item, in both the full list and the
         // filtered list.
         item.setChecked(isChecked);
         adapter.propagateCheck(isChecked, item, adapter.getAllItems());
         adapter.notifyDataSetChanged();
         adapter.propagateCheck(isChecked, item, adapter.getFilteredItems());
      }

      // The listener receives the checkbox state, the item id and the row position. When no
      // listener is set, only a log line is written.
      if (adapter.childCheckListener != null) {
         CheckableAdapter.OnChildCheckListener listener = adapter.childCheckListener;
         if (listener != null) {
            listener.onChildChecked(isChecked, item.getId(), position);
         }
      } else {
         Log.e("TAG", "populateItem: onChildCheckChange null");
      }

   }

   // Item with id 0 checks or clears every item; any other item clears the id 0 item
   private final void propagateCheck(boolean isChecked, FilterItem item, ArrayList<FilterItem> list) {
      Intrinsics.checkNotNull(list);
      if (item.getId() == 0) {
         Iterator<FilterItem> iterator = list.iterator();

         while(iterator.hasNext()) {
            FilterItem userPermissionItem = iterator.next();
            userPermissionItem.setChecked(isChecked);
         }
      } else {
         Iterator<FilterItem> iterator = list.iterator();

         FilterItem groupItem;
         do {
            // Walks to the first item with id 0 and clears only that one. A list without such an
            // item is left unchanged.
            if (!iterator.hasNext()) {
               return;
            }

            groupItem = iterator.next();
         } while(groupItem.getId() != 0);

         groupItem.setChecked(false);
      }

   }


   public final String getSelectedIds() {
      String result;
      // Single-choice mode returns just the selected id, such as "4". With nothing chosen it
      // returns "0", the field's default.
      if (this.selectAllMode) {
         result = String.valueOf(this.selectedPosition);
      } else {
         StringBuilder builder = new StringBuilder();
         Iterator<FilterItem> iterator = this.getFilteredItems().iterator();

         boolean hasPrevious = false;
         while(true) {
            if (!iterator.hasNext()) {
               result = builder.toString();
               Intrinsics.checkNotNullExpressionValue(result, "{\n            for (item …tems.toString()\n        }");
               break;
            }

            FilterItem filterItem = iterator.next();
            // Skips the id-0 check-all row. For example, checked ids 0, 3 and 7 with 5 unchecked
            // give "3,7", and no checked items give an empty string.
            if (filterItem.getId() != 0 && filterItem.isChecked()) {
               String part;
               // Once anything has been written, each later id gets a leading comma.
               if (builder.length() > 0) {
                  hasPrevious = true;
               }

               if (hasPrevious) {
                  part = "," + (new StringBuilder()).append(filterItem.getId());
               } else {
                  part = String.valueOf(filterItem.getId());
               }

               builder.append(part);
            }
         }
      }

      return result;
   }

   @Override
   public void bindItem(LayFilterBinding binding, FilterItem item, int position) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      Intrinsics.checkNotNullParameter(item, "item");
      // The old listener is removed first. Otherwise the setChecked below would fire it for the
      // previous item of a reused row.
      binding.checkBox.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)null);
      binding.tvName.setText((CharSequence)item.getName());

      if (this.selectAllMode) {
         binding.checkBox.setChecked(item.getId() == this.selectedPosition);
      } else {
         binding.checkBox.setChecked(item.isChecked());
      }

      binding.checkBox.setOnCheckedChangeListener((compoundButton, isChecked) ->
              onChildCheckChanged(this, item, position, compoundButton, isChecked));

      RelativeLayout root = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      // A tap anywhere on the row works differently by mode. In single-choice mode it moves the
      // selection and calls the listener directly. Otherwise it flips the checkbox, and the
      // checkbox's change listener then runs onChildCheckChanged.
      ViewClickKt.setClickHandler(root, (new Function1<View, Unit>() {
         public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            if (CheckableAdapter.this.selectAllMode) {
               CheckableAdapter.this.setSelectedPosition(item.getId());
               CheckableAdapter.this.notifyDataSetChanged();
               if (CheckableAdapter.this.childCheckListener != null) {
                  CheckableAdapter.OnChildCheckListener listener = CheckableAdapter.this.childCheckListener;
                  Intrinsics.checkNotNull(listener);
                  listener.onChildChecked(binding.checkBox.isChecked(), item.getId(), position);
               }
            } else {
               binding.checkBox.setChecked(item.isChecked() ^ true);
            }

         }

         @Override
         public Unit invoke(View view) {
            this.onClick(view);
            return Unit.INSTANCE;
         }
      }));

   }

   public final void setSelectedPosition(int position) {
      this.selectedPosition = position;
   }

   public final void addItem(FilterItem item) {
      ArrayList<FilterItem> items = new ArrayList<>(getAllItems());
      items.add(item);
      setItems(items);
   }

   public final void setSelectedPositionAndRefresh(int position) {
      this.selectedPosition = position;
      this.notifyDataSetChanged();
   }

   /**
    * Counts the full item list, not the filtered one.
    */
   @Override
   public int getItemCount() {
      return this.getAllItems().size();
   }

   public interface OnChildCheckListener {
      void onChildChecked(boolean isChecked, int id, int position);
   }
}
