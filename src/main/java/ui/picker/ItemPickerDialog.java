/*
 * Shows a searchable list of DefaultItem entries in a dialog and reports the chosen id and name
 * through a callback. Callers fill it with setItems, which also records an id-to-name table used
 * by getSelectedId and getSelectedName. Typing in the search view drives the adapter's filter,
 * which matches on item names through ItemNameExtractor. Tapping a row confirms the adapter's
 * current selection, calls the listener and closes, while the back arrow and back key instead
 * restore the last confirmed id into the adapter. When built with showAddItem, a toolbar menu
 * opens a second dialog that adds or replaces one custom entry whose id is currentItemId.
 */
package ui.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.DialogAddItemBinding;
import app.databinding.DialogItemPickerBinding;
import app.util2.AppUtils;

import adapters.PickerAdapter;

import com.fleet.express.R;

import kotlin.Unit;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.functions.Function2;

import welratec.trakzee.models.DefaultItem;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

public final class ItemPickerDialog extends AppCompatDialog {
    
    /**
     * Id given to the custom entry the add dialog creates; any entry already carrying this id is
     * removed on each save, so at most one such entry is added.
     */
    private final int currentItemId;
    private final String title;
    private final String hint;
    private final String validationMessage;
    private final DialogItemPickerBinding binding;
    
    private PickerAdapter adapter;
    /**
     * Last confirmed id, set by setItems, a row tap or a successful add, and pushed back into the
     * adapter when the dialog closes without a new choice.
     */
    private int selectedId;
    private Function2<? super Integer, ? super String, Unit> onItemSelected;
    /**
     * Filled only by setItems and never cleared, so ids from earlier lists stay known to
     * getSelectedId and getSelectedName.
     */
    private final Hashtable<Integer, String> idToName = new Hashtable<>();
    /**
     * Kept as a field because the Save and Cancel handlers are created before the dialog exists
     * and must dismiss it later.
     */
    private AlertDialog addItemDialog;
    
    /** A picker without the add option. */
    public ItemPickerDialog(Context context, int theme) {
        // Delegates with no add menu, currentItemId 0 and null title, hint and validation message.
        this(context, theme, false, 0, null, null, null);
    }

    public ItemPickerDialog(Context context, int theme, boolean showAddItem, int currentItemId, 
            String title, String hint, String validationMessage) {
        super(context, theme);
        
        this.currentItemId = currentItemId;
        this.title = title;
        this.hint = hint;
        this.validationMessage = validationMessage;
        
        this.binding = DialogItemPickerBinding.inflate(LayoutInflater.from(context));
        
        // With cancel disabled, closing goes through the dismiss paths below, which reset search
        // and selection state.
        setCancelable(false);
        setContentView(binding.getRoot());
        
        binding.toolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        
        adapter = new PickerAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.searchView.setOnQueryTextListener(new ItemQueryListener());
        
        adapter.setLabelProvider(new ItemNameExtractor());
        
        // The clicked position is ignored; confirmSelection reads whatever selection the adapter
        // itself holds.
        adapter.setOnItemClickListener(new PickerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                confirmSelection();
            }
        });
        
        if (showAddItem) {
            binding.toolbarLayout.toolbar.inflateMenu(R.menu.menu_add);
            binding.toolbarLayout.toolbar.setOnMenuItemClickListener(this::onMenuItemClick);
        }
    }
    
    /**
     * Writes the last confirmed id back into the adapter so a row highlighted but not confirmed
     * does not stay selected for the next showing.
     */
    private final void onNavigationClick(View view) {
        adapter.setSelectedId(selectedId);
        dismiss();
    }
    
    private final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_add) {
            showAddItemDialog();
        }
        // Returning false reports the menu click as not consumed, even when the add dialog was
        // opened.
        return false;
    }
    
    /**
     * Copies the adapter's selection into selectedId before notifying, so getSelectedId and the
     * callback agree.
     */
    private final void confirmSelection() {
        selectedId = adapter.getSelectedId();
        adapter.setSelectedId(selectedId);
        if (onItemSelected != null) {
            onItemSelected.invoke(selectedId, adapter.getSelectedName());
        }
        dismiss();
    }
    
    private final void showAddItemDialog() {
        MaterialAlertDialogBuilder addItemDialogBuilder = new MaterialAlertDialogBuilder(getContext(), R.style.MyDialogStyle);
        DialogAddItemBinding dialogBinding = DialogAddItemBinding.inflate(LayoutInflater.from(getContext()));
        addItemDialogBuilder.setView(dialogBinding.getRoot());
        addItemDialogBuilder.setTitle(title);
        addItemDialogBuilder.setCancelable(false);
        
        dialogBinding.etName.setText("");
        dialogBinding.tilName.setHint(hint);
        
        // Example: list holds "Box" (id 3) and an earlier custom "Crate" (id currentItemId);
        // saving "Box" removes "Crate", finds "Box", adds nothing and closes, while saving "Tray"
        // adds a new entry with id currentItemId and selects it.
        dialogBinding.btnSave.setOnClickListener(view -> {
            ArrayList<DefaultItem> list = adapter.getItems();
            // Drop any previously added custom entry before a new one is added
            Iterator<DefaultItem> iterator = list.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getId() == currentItemId) {
                    iterator.remove();
                }
            }
            
            // An empty name shows the message and leaves the add dialog open, but the earlier
            // custom entry has already been removed from the list by then.
            if (String.valueOf(dialogBinding.etName.getText()).length() == 0) {
                Toast.makeText(getContext(), validationMessage, Toast.LENGTH_SHORT).show();
                return;
            }
            
            boolean isExist = false;
            for (DefaultItem item : list) {
                // The comparison is exact and case-sensitive, so "box" does not match "Box".
                if (String.valueOf(dialogBinding.etName.getText()).equals(item.getName())) {
                    isExist = true;
                    break;
                }
            }
            
            if (!isExist) {
                DefaultItem item = new DefaultItem(currentItemId, String.valueOf(dialogBinding.etName.getText()),
                        false, null, false, null, 0, null, 252, null);
                list.add(item);
                adapter.setItems(list, currentItemId);
                if (onItemSelected != null) {
                    onItemSelected.invoke(item.getId(), item.getName());
                }
                // idToName is not updated here, so getSelectedId and getSelectedName report the
                // new entry only if setItems had already put currentItemId into the table.
                selectedId = item.getId();
            }
            
            AppUtils.Companion.hideKeyboard(getContext(), dialogBinding.getRoot());
            if (addItemDialog != null) {
                addItemDialog.dismiss();
            }
        });
        
        dialogBinding.btnCancel.setOnClickListener(view -> {
            AppUtils.Companion.hideKeyboard(getContext(), dialogBinding.getRoot());
            if (addItemDialog != null) {
                addItemDialog.dismiss();
            }
        });
        
        addItemDialog = addItemDialogBuilder.create();
        if (addItemDialog != null) {
            addItemDialog.show();
        }
    }
    
    /**
     * Scrolls to the first item whose id equals selectedItemId; if none matches, the list stays
     * where it was.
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
        
        // Hashtable rejects null values, so an item whose getName returns null makes this throw
        // NullPointerException.
        for (DefaultItem item : items) {
            idToName.put(item.getId(), item.getName());
        }
    }
    
    public final PickerAdapter getAdapter() {
        return adapter;
    }
    
    public final DialogItemPickerBinding getBinding() {
        return binding;
    }
    
    public final String getSelectedId() {
        // Example: before any setItems call selectedId is 0 and the table is empty, so this
        // returns "" rather than "0".
        return (idToName.size() > 0 && idToName.containsKey(selectedId)) ? String.valueOf(selectedId) : "";
    }
    
    public final String getSelectedName() {
        // String.valueOf turns the stored name into text; an unknown id gives "".
        return (idToName.size() > 0 && idToName.containsKey(selectedId)) ? String.valueOf(idToName.get(selectedId)) : "";
    }
    
    public final void hideSearch() {
        binding.searchView.setVisibility(View.GONE);
    }
    
    public final void setOnItemSelectedListener(Function2<? super Integer, ? super String, Unit> listener) {
        this.onItemSelected = listener;
    }
    
    public final void setToolbarTitle(String title) {
        binding.toolbarLayout.toolbar.setTitle(title);
    }
    
    @Override
    public void dismiss() {
        // Clearing the query and focus here means every way of closing leaves the search box empty
        // for the next showing.
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.recyclerView);
        super.dismiss();
    }
    
    @Override
    public void onBackPressed() {
        // Restores the last confirmed id into the adapter, as the toolbar back arrow does, then
        // closes through dismiss.
        super.onBackPressed();
        adapter.setSelectedId(selectedId);
        dismiss();
    }
    
    private final class ItemQueryListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextSubmit(String query) {
            adapter.getFilter().filter(query);
            binding.searchView.clearFocus();
            return true;
        }
        
        @Override
        public boolean onQueryTextChange(String newText) {
            // Filter failures while typing are printed and swallowed so a bad query does not end
            // the dialog.
            try {
                adapter.getFilter().filter(newText);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
    }
}
