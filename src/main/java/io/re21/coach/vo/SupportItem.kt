/*
 * Pairs an Int label with a SupportItemAction, with equality by value.
 */
package io.re21.coach.vo

data class SupportItem(
  val label: Int,
  val action: SupportItemAction
)
