/*
 * Carries only names, with no fields or behavior; all sorting logic lives with the code that
 * switches on these values.
 */
package unnamed

/** Sort order of a user collection's screen: as stored, by date added, or by year released (newest first). */
enum class FilterType {
    ALL,
    DATE_REQUIRED,
    YEAR_RELEASED,
}
