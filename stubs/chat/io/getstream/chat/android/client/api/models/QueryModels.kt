// Stand-in for the chat SDK (Stream Chat Android 5.x), which no registry serves: the query filter,
// sort and channel-query request the app builds. The in-memory chat service evaluates them.
package io.getstream.chat.android.client.api.models

/** A query condition on named fields; build one with io.getstream.chat.android.client.models.Filters. */
public sealed class FilterObject

public data class AndFilterObject(val filterObjects: Set<FilterObject>) : FilterObject()
public data class OrFilterObject(val filterObjects: Set<FilterObject>) : FilterObject()
public data class EqualsFilterObject(val fieldName: String, val value: Any) : FilterObject()
public data class InFilterObject(val fieldName: String, val values: Set<Any>) : FilterObject()
public data class AutocompleteFilterObject(val fieldName: String, val value: String) : FilterObject()
public object NeutralFilterObject : FilterObject()

/** Sort order: fields compared in the order they were added. */
public class QuerySort<T : Any> {
    public val sortSpecs: MutableList<SortSpec> = mutableListOf()

    public fun asc(fieldName: String): QuerySort<T> = apply { sortSpecs += SortSpec(fieldName, SortDirection.ASC) }
    public fun desc(fieldName: String): QuerySort<T> = apply { sortSpecs += SortSpec(fieldName, SortDirection.DESC) }

    public data class SortSpec(val fieldName: String, val direction: SortDirection)

    public enum class SortDirection { ASC, DESC }

    public companion object {
        public fun <R : Any> asc(fieldName: String): QuerySort<R> = QuerySort<R>().asc(fieldName)

        public fun <R : Any> desc(fieldName: String): QuerySort<R> = QuerySort<R>().desc(fieldName)
    }
}

public data class QueryChannelsRequest @JvmOverloads constructor(
    val filter: FilterObject,
    val offset: Int = 0,
    val limit: Int = 30,
    val querySort: QuerySort<io.getstream.chat.android.client.models.Channel> = QuerySort(),
    val messageLimit: Int = 0,
    val memberLimit: Int = 1,
)
