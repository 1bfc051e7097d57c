/*
 * Receives the result of a pending call, and kind decides what the target is. For kind 0, the
 * target is a message list model, and any result clears the active flag of its current search
 * filter event, if one exists. For any other kind, the target holds app settings, and only a
 * successful result replaces the stored AppSettings with the result's data.
 */
package app.observers;

import calls.PendingCall;
import io.getstream.chat.android.client.models.AppSettings;
import results.CallResult;
import settings.AppSettingsHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ResultCallback implements PendingCall.Callback {
    public final Object target;
    public final int kind;

    public ResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(CallResult result) {
        switch (this.kind) {
            case 0:
                MessageListModel model = (MessageListModel) this.target;
                String paramName = "this$0";
                Intrinsics.checkNotNullParameter(model, paramName);
                Intrinsics.checkNotNullParameter(result, "result");
                SearchFilterEvent filterEvent = model.filterEvent;
                // The outcome of the call is ignored here. Both success and failure end the
                // filter's active state.
                if (filterEvent != null) {
                    filterEvent.setActive(false);
                }

                return;
            default:
                AppSettingsHolder holder = (AppSettingsHolder) target;
                String ownerName = "this$0";
                Intrinsics.checkNotNullParameter(holder, ownerName);
                Intrinsics.checkNotNullParameter(result, "it");
                // On failure, the previously stored settings are kept.
                if (result.isSuccess() == true) {
                    holder.appSettings = (AppSettings) result.data();
                }

                return;
        }
    }
}
