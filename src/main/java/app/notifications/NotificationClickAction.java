/*
 * Kotlin Function1 invoked with a clicked PushMessage. It queues a repository task for the message
 * on the disk executor and then, if the message carries a link, resolves that link in the
 * navigation graph. It navigates to the matched destination with its merged arguments plus the
 * deep-link intent, and throws if nothing matches; the result is always Unit.
 */
package app.notifications;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import repository2.UserRepositoryDeps;
import app.tasks.IndexedTask;
import app.util.LinkUtils;

import io.re21.coach.ui.notifications.NotificationListFragment;
import io.re21.coach.ui.notifications.NotificationListViewModel;
import io.re21.coach.vo.PushMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

public final class NotificationClickAction extends Lambda implements Function1 {
  public final NotificationListFragment fragment;

  public NotificationClickAction(NotificationListFragment fragment) {
    // The 1 is the lambda's arity, since it takes one argument.
    super(1);
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object arg) {
    PushMessage pushMessage = (PushMessage) arg;
    NotificationListViewModel vm = fragment.getViewModel();
    // hand the clicked message to the repository on its background executor
    UserRepositoryDeps repository = vm.repository;
    // Runs on the disk executor and is not awaited; navigation below proceeds right away.
    repository.appExecutors.diskExecutor.execute(new IndexedTask(repository, pushMessage, 3));
    String link = pushMessage.getLink();

    // Messages without a link only get the repository task.
    if (LinkUtils.isLink(link)) {
      final NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);

      Uri uri = Uri.parse(link);
      NavDeepLinkRequest deepLinkRequest2 = NavDeepLinkRequest.Builder.fromUri(uri).build();

      NavGraph mGraph = controller.getGraph();
      // Throws a NullPointerException if no graph has been set on the controller.
      Intrinsics.checkNotNull(mGraph);
      NavDestination.DeepLinkMatch match = mGraph.matchDeepLink(deepLinkRequest2);
      if (match != null) {
        // Merges the destination's default arguments with the values taken from the URI; a null
        // result is replaced by an empty Bundle.
        final Bundle args = match.getDestination().addInDefaultArgs(match.getMatchingArgs());
        Bundle bundle = args != null ? args : new Bundle();
        final NavDestination destination = match.getDestination();
        final Intent deepLinkIntent = new Intent();
        deepLinkIntent.setDataAndType(deepLinkRequest2.getUri(), null);
        deepLinkIntent.setAction(deepLinkRequest2.getAction());
        // Stores the intent under the key NavController uses for deep-link intents, so the
        // destination can read the originating URI.
        bundle.putParcelable(
          "android-support-nav:controller:deepLinkIntent", deepLinkIntent);
        controller.navigate(destination.getId(), bundle);
      } else {
        // A link that matches no destination in the graph ends the click with this exception.
        throw new IllegalArgumentException("Navigation destination that matches request " + deepLinkRequest2 + " cannot be found in the navigation graph " + controller.getGraph());
      }
    }

    return Unit.INSTANCE;
  }
}
