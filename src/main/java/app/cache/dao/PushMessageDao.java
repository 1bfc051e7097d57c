package app.cache.dao;

import androidx.lifecycle.LiveData;

import io.re21.coach.vo.PushMessage;

import java.util.List;

public interface PushMessageDao extends BaseDao<PushMessage> {

    /**
     * LiveData, so observers get later changes rather than one snapshot.
     */
    LiveData<List<PushMessage>> observeAll();

    LiveData<Boolean> observeHasUnread();

    void deleteById(final long id);

    void deleteAll();

    /** Marks one message as read (opened). */
    void markAsRead(final long id);

    /** Marks every message as viewed (the list was shown), which clears the unread badge. */
    void markAllAsViewed();
}
