package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class Sequences {
    private Sequences() {
    }

    /**
     * The values of sequence passed through transform, lazily.
     */
    public static <T, R> Sequence<R> map(Sequence<T> sequence, Function1<T, R> transform) {
        return new MappedSequence<>(sequence, transform);
    }
}
