/*
 * One shared instance serves every caller, and invoking it changes nothing.
 */
package com.obnevia.stamp.project.ui.main.collection

/**
 * Callback that does nothing when invoked, for a required () -> Unit.
 */
object TotalValueCancelAction : () -> Unit {
    override fun invoke() {
        // NOOPS
    }
}
