/*
 * Handles the outcome of a pending call in one of two ways, chosen by kind, with event and owner
 * cast to the types that branch expects. For kind 0, the result of flagging a message goes first
 * to the flag event's own callback. A failure is then logged and published as a FlagFailed error
 * event on the list model. For any other kind, event and owner are a coroutine call and a
 * downstream callback, and the result is forwarded to that callback by launching a dispatch in the
 * call's scope.
 */
package app.observers;

import calls.CallbackDispatch;
import calls.CoroutineCall;
import calls.PendingCall;
import scopes.CoroutineScopes;
import app.events2.Event;
import io.getstream.logging.Priority;
import logging.LogFilter;
import logging.Logger;
import results.CallResult;
import kotlin.jvm.internal.Intrinsics;
import taglog.TagLogger;

public final class ResultAction implements PendingCall.Callback {

    public final Object event;
    public final Object owner;
    public final int kind;

    public ResultAction(Object event, Object owner, int kind) {
        this.kind = kind;
        this.event = event;
        this.owner = owner;
    }

    @Override
    public final void onResult(CallResult result) {

        switch (this.kind) {
            case 0: {
                MessageListModel.ListEvent listEvent = (MessageListModel.ListEvent) this.event;
                MessageListModel model = (MessageListModel) this.owner;
                Intrinsics.checkNotNullParameter(listEvent, "$event");
                Intrinsics.checkNotNullParameter(model, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                MessageListModel.ListEvent.FlagMessage flagEvent = (MessageListModel.ListEvent.FlagMessage) listEvent;
                // The event's callback gets every result, success or failure, before the error
                // check. The caller's callback therefore always runs before any logging or error
                // event.
                flagEvent.callback.invoke(result);
                if (result.isError() == false) {
                    return;
                }

                TagLogger log = model.logger;

                // Logging depends on the filter accepting ERROR for this tag. The error event
                // below is posted either way.
                if (((LogFilter) log.filter).isLoggable(Priority.ERROR, (String) log.tag)) {
                    ((Logger) log.logger).log(Priority.ERROR, (String) log.tag, Intrinsics.stringPlus("Could not flag message: ", result.error().message), null);
                }

                // Wrapped in Event so observers of errorEvents can tell a new failure apart from a
                // value redelivered to them.
                model.errorEvents.post(new Event<>(new MessageListModel.ListError.FlagFailed(result.error())));
                return;
            }
            default: {
                CoroutineCall call = (CoroutineCall) event;
                PendingCall.Callback callback = (PendingCall.Callback) owner;

                // The callback does not run on the thread that received the result. It runs in a
                // coroutine launched in the call's own scope.
                CoroutineScopes.launch(call.scope, null, null, new CallbackDispatch(
                        call, result, callback, null), 3, null);
                return;

            }


        }
    }
}
