/*
 * Reacts to any change of a watched value by reading the channel from the captured ChannelState
 * into the owning view model's channelData, then calling n on channelData with the captured
 * LiveData; the emitted object itself is never used.
 */
package app.observers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import channel.ChannelState;

public final class ChannelDataObserver implements Observer {
    public final ChannelState $channelState;
    public final LiveData $channelDataLiveData;
    public final MessageListViewModel this$0;

    public ChannelDataObserver(MessageListViewModel messageListViewModel, ChannelState channelState, LiveData liveData) {
        this.this$0 = messageListViewModel;
        this.$channelState = channelState;
        this.$channelDataLiveData = liveData;
    }

    @Override
    public final void onChanged(Object obj) {
        this.this$0.channelData.l(this.$channelState.getChannel());
        this.this$0.channelData.n(this.$channelDataLiveData);
    }
}
