/*
 * Lists TPMS axles as cards, each showing the axle name and a nested list of its wheels. Each bind
 * creates a new TpmsWheelAdapter for that card's rvWheels and loads item.getWheels() into it. The
 * wheelAdapter field keeps only the adapter of the most recently bound card.
 */
package app.adapter;

import android.content.Context;

import app.databinding.LayTpmsBsCardItemBinding;
import app.ui.FilterableAdapter;
import kotlin.jvm.internal.Intrinsics;
import welratec.trakzee.models.TPMSItem;

public final class TpmsAxleAdapter extends FilterableAdapter<TPMSItem.TPMSWheel, LayTpmsBsCardItemBinding> {
   private final Context context;
   private TpmsWheelAdapter wheelAdapter;

   public TpmsAxleAdapter(Context mContext) {
      super(AxleBindingInflater.INSTANCE);
      Intrinsics.checkNotNullParameter(mContext, "mContext");
      this.context = mContext;
      // Replaced on the first bind.
      this.wheelAdapter = new TpmsWheelAdapter(mContext);
   }

   @Override
   public void bindItem(LayTpmsBsCardItemBinding binding, TPMSItem.TPMSWheel item, int position) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      Intrinsics.checkNotNullParameter(item, "item");
      binding.tvAxleName.setText((CharSequence)item.getAxleName());
      TpmsWheelAdapter adapter = new TpmsWheelAdapter(this.context);
      this.wheelAdapter = adapter;
      binding.rvWheels.setAdapter(this.wheelAdapter);
      this.wheelAdapter.setItems(item.getWheels());
   }
}
