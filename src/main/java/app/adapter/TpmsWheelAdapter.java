/*
 * Binds one wheel's tyre readings inside an axle card: position name, pressure, temperature,
 * distance and battery, each joined to its unit. Pressure, temperature and the position badge are
 * then styled as normal or alert, based on the item's high and low pressure flags and its high
 * temperature flag. The divider is hidden under the last wheel.
 */
package app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.databinding.LayTpmsBsCardItemChildBinding;
import app.ui.FilterableAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.fleet.express.R;
import welratec.trakzee.models.TPMSItem;

public final class TpmsWheelAdapter extends FilterableAdapter<TPMSItem.Wheels, LayTpmsBsCardItemChildBinding> {
   private final Context context;

   public TpmsWheelAdapter(Context mContext) {
      super(WheelBindingInflater.INSTANCE);
      Intrinsics.checkNotNullParameter(mContext, "mContext");
      this.context = mContext;
   }

   @Override
   public void bindItem(LayTpmsBsCardItemChildBinding binding, TPMSItem.Wheels item, int position) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      Intrinsics.checkNotNullParameter(item, "item");
      // Logs every bind at error level with the wheel's position name.
      Log.e("TAG", "populateItem: " + item.getWheelPositionName());
      binding.tvWheelPosition.setText((CharSequence)item.getWheelPositionName());
      // Value and unit are joined with one space, so 32.5 and "psi" give "32.5 psi". A null unit
      // would show as the text "null".
      binding.tvPressure.setText((CharSequence)(item.getPressure() + " " + item.getPressureUnit()));
      binding.tvTemperature.setText((CharSequence)(item.getTemperature() + " " + item.getTemperatureUnit()));
      binding.tvDistance.setText((CharSequence)(item.getDistance() + " " + item.getDistanceUnit()));
      binding.tvBattery.setText((CharSequence)(item.getBattery() + " " + item.getBatteryUnit()));

      // Compares against the full item list, so with three wheels only position 2 loses its
      // divider. Both branches set visibility because a bound view can be reused for another
      // position.
      if (position == this.getAllItems().size() - 1){
         binding.divider.setVisibility(View.GONE);
      }
      else{
         binding.divider.setVisibility(View.VISIBLE);
      }

      // Pressure is normal only when it is neither high nor low; either flag gives the alert
      // style. Each branch sets the tint, text color and icon together, so a reused view keeps
      // nothing from a previous wheel.
      if (!item.isHighPressure() && !item.isLowPressure()) {
          binding.tvPressure.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.color_fill_barChart_bg)));
          binding.tvPressure.setTextColor(ContextCompat.getColor(this.context, R.color.colorDashboardRunning));
          binding.tvPressure.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.context, R.drawable.ic_tpms_psi_normal), null, null, null);
      } else {
          binding.tvPressure.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.colorObjectStatusStop)));
          binding.tvPressure.setTextColor(ContextCompat.getColor(this.context, R.color.report_stoppage_count));
          binding.tvPressure.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.context, R.drawable.ic_tpms_psi), null, null, null);
      }

      // Only a high temperature counts as an alert; there is no low-temperature case.
      if (item.isHighTemperature()) {
          binding.tvTemperature.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.colorObjectStatusStop)));
          binding.tvTemperature.setTextColor(ContextCompat.getColor(this.context, R.color.report_stoppage_count));
          binding.tvTemperature.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.context, R.drawable.ic_tpms_temperature_high), null, null, null);
      } else {
          binding.tvTemperature.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.color_fill_barChart_bg)));
          binding.tvTemperature.setTextColor(ContextCompat.getColor(this.context, R.color.colorDashboardRunning));
          binding.tvTemperature.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.context, R.drawable.ic_tpms_temperature_normal), null, null, null);
      }
      // The position badge and wheel icon switch to the alert colors if any of the three flags is
      // set. For example, low pressure alone with a normal temperature still marks the whole
      // wheel.
      if (!item.isHighPressure() && !item.isLowPressure() && !item.isHighTemperature()) {
         binding.tvWheelPosition.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.color_fill_barChart_bg)));
         binding.tvWheelPosition.setTextColor(ContextCompat.getColor(this.context, R.color.colorDashboardRunning));
         binding.ivWheel.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.colorTpmsHalfWheelGreen)));
      } else {
         binding.tvWheelPosition.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.colorObjectStatusStop)));
         binding.tvWheelPosition.setTextColor(ContextCompat.getColor(this.context, R.color.report_stoppage_count));
         binding.ivWheel.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.colorTpmsHalfWheelRed)));
      }

   }
}
