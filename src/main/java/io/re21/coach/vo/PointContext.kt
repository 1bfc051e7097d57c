/*
 * Names the sources a point can come from; Gson maps each constant by its SerializedName, which
 * matches its value.
 */
package io.re21.coach.vo

import com.google.gson.annotations.SerializedName

enum class PointContext(val value: String) {
  @SerializedName("quiz") Quiz("quiz"),
  @SerializedName("tutorial") Tutorial("tutorial"),
  @SerializedName("pre-test") PreTest("pre-test"),
  @SerializedName("post-test") PostTest("post-test"),
  @SerializedName("day-item") DayItem("day-item")
}
