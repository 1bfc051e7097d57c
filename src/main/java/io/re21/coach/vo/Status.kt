/*
 * The three outcomes a Resource reports, each tested by one of its properties.
 */
package io.re21.coach.vo

enum class Status {
  SUCCESS,
  ERROR,
  LOADING
}
