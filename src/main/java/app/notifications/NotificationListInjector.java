package app.notifications;

import io.re21.coach.ui.notifications.NotificationListFragment;

/**
 * Injects the dependencies of NotificationListFragment.
 */
public interface NotificationListInjector {
  /**
   * HiltFragmentBase casts its generated component to this type and calls inject once per
   * fragment.
   */
  void inject(NotificationListFragment fragment);
}
