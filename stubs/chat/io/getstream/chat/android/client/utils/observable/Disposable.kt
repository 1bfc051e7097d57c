// Stand-in for the chat SDK (Stream Chat Android 5.x), which no registry serves: a subscription that
// can be ended.
package io.getstream.chat.android.client.utils.observable

public interface Disposable {
    public val isDisposed: Boolean

    public fun dispose()
}
