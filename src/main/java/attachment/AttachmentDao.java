package attachment;

import androidx.room.Dao;

/**
 * Room DAO of the `attachment_detail` table; its queries come with the screens that call them.
 */
@Dao
public interface AttachmentDao {
}
