/*
 * Four theme modes; an activity names one to choose its theme.
 */
package uni.UNIDF2211E.base

/** How an activity picks its theme: by the primary colour (FLAG_SLIDE), translucent, dark or light. */
enum class FLAG_THEME {
    FLAG_SLIDE, FLAG_TRANSLUCENT, FLAG_DARK, FLAG_LIGHT
}
