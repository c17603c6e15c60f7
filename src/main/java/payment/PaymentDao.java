package payment;

import androidx.room.Dao;

/**
 * Room DAO of the `payment_detail` table; its queries come with the screens that call them.
 */
@Dao
public interface PaymentDao {
}
