/*
 * Shared no-op callback for places that require a lambda but need no action.
 */
package com.obnevia.stamp.project.ui.main

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
