package listener;

/**
 * Told which item of a choice list the user checked: its id and its name.
 */
public interface CheckListener {
    void onItemChecked(String checkId, String checkName);
}
