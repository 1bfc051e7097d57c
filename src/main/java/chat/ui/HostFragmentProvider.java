/*
 * Function object returning the fragment passed to its constructor, the same instance on every
 * invocation.
 */
package chat.ui;

import androidx.fragment.app.Fragment;

public final class HostFragmentProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public HostFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
