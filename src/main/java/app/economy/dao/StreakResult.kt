/*
 * Pairs a bonus amount with a streak count in one immutable value.
 */
package app.economy.dao

class StreakResult(val bonus: Int, val streak: Int)
