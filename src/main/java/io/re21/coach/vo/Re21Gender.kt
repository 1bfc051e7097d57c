/*
 * Lists the selectable genders, each with a string resource label and a wire value; Gson maps them
 * by SerializedName.
 */
package io.re21.coach.vo

import android.content.res.Resources

import androidx.annotation.Keep
import androidx.annotation.StringRes

import com.google.gson.annotations.SerializedName

import io.re21.coach.R
import io.re21.coach.Re21App

import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class Re21Gender(
  @StringRes val label: Int,
  val value: String
) : SelectionInputItem {
  @SerializedName("male") Male(R.string.label_gender_male, value = "male"),
  @SerializedName("female") Female(R.string.label_gender_female, value = "female"),
  @SerializedName("other") Other(R.string.label_gender_other, value = "other");

  /**
   * Ignores the resources argument and resolves the label through Re21App.getInstance() with no
   * format arguments.
   */
  override fun getText(resources: Resources) = Re21App.getInstance().getString(label, *emptyArray<Any>())
}
