/*
 * Lists the NRC types: each has a key, an English label identical to that key, and an mm label
 * written as Unicode escapes.
 */
package io.re21.coach.features.common.cyletia.domain.entities

enum class NrcType(val key: String, val en: String, val mm: String) {
    N("N", "N", "\u1014\u102d\u102f\u1004\u103a"),
    E("E", "E", "\u1027\u100a\u103a\u1037"),
    P("P", "P", "\u1015\u103c\u102f"),
    S("S", "S", "\u1005"),
    T("T", "T", "\u101e\u102c\u101e\u1014\u102c"),
    Y("Y", "Y", "\u101a\u102c\u101a\u102e")
}
