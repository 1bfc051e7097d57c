/*
 * View model that re-exposes the state holders of one ChannelListSource as its own fields and
 * tears that source down in d. Each field holds the very object the source holds, so the view and
 * the source read and write shared LiveData and StateSource instances.
 */
package app.channels.viewmodel;

import androidx.lifecycle.a1_2;

import androidx.lifecycle.MutableLiveData;
import state.StateSource;

import io.getstream.chat.android.client.models.Attachment;
import io.getstream.chat.android.client.models.Command;
import io.getstream.chat.android.client.models.User;

import java.util.List;
import java.util.Set;

import channellist.ChannelListSource;
import channellist.ChannelsState;

import validation.ValidationUtils;

import selection.SelectionState;

public final class ChannelListViewModel extends a1_2 {

	public final ChannelListSource source;
	public final StateSource<ChannelsState> channelsState;
	public final MutableLiveData<String> queryText;
	public final MutableLiveData<Boolean> loading;

	public final MutableLiveData<Integer> totalCount;
	public final MutableLiveData<List<Attachment>> attachments;
	public final MutableLiveData<List<Object>> messages;
	public final MutableLiveData<List<User>> users;
	public final MutableLiveData<List<Command>> commands;
	public final MutableLiveData<SelectionState> selectedState;
	public final StateSource<Set<String>> selectedIds;

	public ChannelListViewModel(ChannelListSource source) {
		this.source = source;

		// The references are read once here. If the source later swaps in new holders, these
		// fields still point to the old ones.
		channelsState = source.channelsState;
		queryText = source.queryText;
		loading = source.loading;

		totalCount = source.totalCount;
		attachments = source.attachments;
		messages = source.messages;
		users = source.users;
		commands = source.commands;

		selectedState = source.selectedState;
		selectedIds = source.selectedIds;
	}

	@Override
	public void d() {
		// The cache is cleared first, then the source's scope goes to ValidationUtils.cancel. Both
		// run on the source, so any other user of that source loses them too.
		source.cache.clear();
		ValidationUtils.cancel(source.scope, null, 1);
	}

}
