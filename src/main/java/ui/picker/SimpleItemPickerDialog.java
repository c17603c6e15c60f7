/*
 * Shows a searchable list of DefaultItem entries in a dialog backed by SimpleAdapter and reports a
 * tapped entry's id and name through a callback, with no add option. setItems loads the adapter,
 * scrolls to the preselected item and records ids in a table. Search text drives the adapter's
 * filter. A row tap confirms and closes, while the back arrow and back key put the last confirmed
 * id back into the adapter before closing.
 */
package ui.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.DialogItemPickerBinding;
import app.util2.AppUtils;

import adapters.SimpleAdapter;

import com.fleet.express.R;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Hashtable;

import kotlin.jvm.functions.Function2;

import welratec.trakzee.models.DefaultItem;

public final class SimpleItemPickerDialog extends AppCompatDialog {
    
    private final DialogItemPickerBinding binding;
    private SimpleAdapter adapter;
    private int selectedId;
    private Function2<? super Integer, ? super String, Unit> onItemSelected;
    /**
     * Filled by setItems and never cleared, so ids from earlier lists remain in it; nothing in
     * this class reads it.
     */
    private final Hashtable<Integer, String> idToName = new Hashtable<>();
    
    public SimpleItemPickerDialog(Context context, int theme) {
        super(context, theme);
        
        binding = DialogItemPickerBinding.inflate(LayoutInflater.from(context));
        
        setCancelable(false);
        setContentView(binding.getRoot());
        
        binding.toolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        
        adapter = new SimpleAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        binding.searchView.setOnQueryTextListener(new SimpleQueryListener());
        
        // The position is ignored; confirmSelection takes the selection from the adapter.
        adapter.setOnItemClickListener(new SimpleAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                confirmSelection();
            }
        });
    }
    
    /**
     * Resets the adapter to the last confirmed id so an unconfirmed highlight does not survive to
     * the next showing.
     */
    private final void onNavigationClick(View view) {
        adapter.setSelectedId(selectedId);
        dismiss();
    }
    
    /**
     * Stores the adapter's selected id first, so selectedId matches what the callback receives.
     */
    private final void confirmSelection() {
        selectedId = adapter.getSelectedId();
        adapter.setSelectedId(selectedId);
        if (onItemSelected != null) {
            onItemSelected.invoke(selectedId, adapter.getSelectedName());
        }
        dismiss();
    }
    
    /**
     * Scrolls to the first item whose id equals selectedItemId; a null name would make the
     * Hashtable put below throw NullPointerException.
     */
    public final void setItems(ArrayList<DefaultItem> items, int selectedItemId) {
        this.selectedId = selectedItemId;
        adapter.setItems(items, selectedItemId);
        
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == selectedItemId) {
                binding.recyclerView.scrollToPosition(i);
                break;
            }
        }
        
        for (DefaultItem item : items) {
            idToName.put(item.getId(), item.getName());
        }
    }
    
    public final DialogItemPickerBinding getBinding() {
        return binding;
    }
    
    public final void setOnItemSelectedListener(Function2<? super Integer, ? super String, Unit> listener) {
        this.onItemSelected = listener;
    }
    
    public final void setToolbarTitle(String title) {
        binding.toolbarLayout.toolbar.setTitle(title);
    }
    
    @Override
    public void dismiss() {
        // Clearing query and focus here resets the search box for every way the dialog closes.
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.recyclerView);
        super.dismiss();
    }
    
    @Override
    public void onBackPressed() {
        // Same restore of the confirmed id as the toolbar back arrow, then closes through dismiss.
        super.onBackPressed();
        adapter.setSelectedId(selectedId);
        dismiss();
    }
    
    private final class SimpleQueryListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextSubmit(String query) {
            adapter.getFilter().filter(query);
            binding.searchView.clearFocus();
            return true;
        }
        
        @Override
        public boolean onQueryTextChange(String newText) {
            // Exceptions from filtering while typing are printed and ignored so the dialog stays
            // usable.
            try {
                adapter.getFilter().filter(newText);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
    }
}
