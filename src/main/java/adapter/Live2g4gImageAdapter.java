/*
 * Binds each camera image to a card that shows its caption and loads the picture from its URL into
 * the card's image view with Glide.
 */
package adapter;

import com.bumptech.glide.Glide;
import com.fleet.express.R;

import app.databinding.LayLive2g4gImageItemBinding;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.Image;

/** A vehicle's camera images, each with its caption. */
public final class Live2g4gImageAdapter extends FilterableAdapter<Image, LayLive2g4gImageItemBinding> {

    public Live2g4gImageAdapter() {
        super(LayLive2g4gImageItemBinding::inflate);
    }

    @Override
    public void bindItem(LayLive2g4gImageItemBinding binding, Image item, int position) {
        binding.tvCaption.setText(item.getImageCaption());
        // Glide.with on the view ties the load to that view's lifecycle, and into() on a reused
        // view replaces its earlier request, so a recycled card does not keep the previous row's
        // image; the placeholder shows until the load completes.
        Glide.with(binding.ivImage).load(item.getImageUrl()).placeholder(R.drawable.image_placeholder).into(binding.ivImage);
    }
}
