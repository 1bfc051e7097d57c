package io.re21.coach.vo.workaround

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.time.LocalDate

/**
 * A date that can travel where java.time.LocalDate cannot on its own: in navigation arguments
 * (Parcelable) and in the JSON preference files (stored as "yyyy-MM-dd").
 */
@Parcelize
@Serializable(with = LocalDateWrapper.IsoSerializer::class)
data class LocalDateWrapper(val value: LocalDate) : Parcelable, java.io.Serializable {

    object IsoSerializer : KSerializer<LocalDateWrapper> {
        override val descriptor = PrimitiveSerialDescriptor("LocalDateWrapper", PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, value: LocalDateWrapper) = encoder.encodeString(value.value.toString())

        override fun deserialize(decoder: Decoder): LocalDateWrapper = LocalDateWrapper(LocalDate.parse(decoder.decodeString()))
    }
}
