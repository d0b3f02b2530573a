/*
 * Defines Kotlin extensions on View, compiled into a Java class named by the JvmName annotation,
 * so Java callers reach them as static methods that take the view first. visible and every click
 * alias route to show or setOnClick.
 */
@file:JvmName("ViewExtensions")

package unnamed

import android.view.View
import kotlin.Unit

/** Shows the view (VISIBLE). */
fun View.show() {
    visibility = View.VISIBLE
}

/** Hides the view and frees its space (GONE). */
fun View.hide() {
    visibility = View.GONE
}

fun View.visible() = show()

/** Runs [action] with the view on each click; the same helper is also spelt onClick, click and clickVia. */
fun View.setOnClick(action: (View) -> kotlin.Unit) = setOnClickListener { action(it) }

fun View.onClick(action: (View) -> kotlin.Unit) = setOnClick(action)

fun View.click(action: (View) -> kotlin.Unit) = setOnClick(action)

infix fun View.clickVia(action: (View) -> kotlin.Unit) = setOnClick(action)
