/*
 * Cancel action for the delete confirmation dialog; it does nothing, so cancelling leaves the
 * collection as it was.
 */
package com.obnevia.stamp.project.ui.main.collection.custom;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class NoOpCancelAction extends Lambda implements Function0 {
  /**
   * The action holds no state, so a single shared instance serves every dialog.
   */
  public static final NoOpCancelAction INSTANCE = new NoOpCancelAction();

  public NoOpCancelAction() {
    super(0);
  }

  @Override
  public Object invoke() {
    onCancel();
    return Unit.INSTANCE;
  }

  public final void onCancel() {}
}
