/*
 * A LiveData observer that, on each change, calls a two-argument block with the current value of
 * the first LiveData in a pair and then the new value. SelectedMessageObserver with kind 0 does
 * the mirror image, passing the new value first.
 */
package app.chat.observe;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.Pair;

public final class BlockObserver implements Observer {
    public final Function2 block;
    public final Pair sources;

    public BlockObserver(Function2 function2, Pair contactRepository) {
        this.block = function2;
        this.sources = contactRepository;
    }

    @Override
    public void onChanged(Object value) {
        Function2 function2 = this.block;
        Pair contactRepository = this.sources;
        Intrinsics.checkNotNullParameter(function2, "$block");
        Intrinsics.checkNotNullParameter(contactRepository, "$this_observeTogether");
        function2.invoke(((LiveData) contactRepository.getFirst()).getValue(), value);
    }

}
