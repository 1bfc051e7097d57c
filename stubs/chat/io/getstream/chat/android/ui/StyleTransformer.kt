// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x), which no registry serves:
// changes a view style after it is read from the attributes.
package io.getstream.chat.android.ui

public fun interface StyleTransformer<T> {
    public fun transform(source: T): T
}
