package com.obnevia.stamp.project.ui.main.collection.custom;

import unnamed.i31;
import unnamed.k70;
import unnamed.uw;

/**
 * Cancel handler for the delete dialog. It holds no state, so one shared instance serves every
 * dialog.
 */
public final class NoOpCancelAction extends k70 implements uw {
  public static final NoOpCancelAction INSTANCE = new NoOpCancelAction();

  public NoOpCancelAction() {
    super(0);
  }

  @Override
  public Object invoke() {
    onCancel();
    return i31.a;
  }

  public final void onCancel() {}
}
