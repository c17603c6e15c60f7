package app.helper;

/** A list whose rows are dragged into a new order: moves the row at from to to. */
public interface ItemMoveListener {
    void onItemMove(int from, int to);
}
