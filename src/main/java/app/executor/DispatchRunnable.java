/*
 * Runs one action on a DataHolder picked by an integer kind; only kind 1 acts, calling process on
 * the holder's value cast to DataHolder.
 */
package app.executor;

import core.DataHolder;

public final class DispatchRunnable implements Runnable {
  public final int kind;
  public final DataHolder target;

  public DispatchRunnable(DataHolder holder, int kind) {
    this.kind = kind;
    this.target = holder;
  }

  public DispatchRunnable(DataHolder holder, double kind) {
    // The double argument is ignored and kind is fixed at 2, so run takes the default branch.
    this.kind = 2;
    this.target = holder;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        Object value = this.target.value;
        break;

      case 1:
        ((DataHolder) this.target.value).process();
        break;

      default:
        Object defaultValue = this.target.value;
        break;
    }

  }
}
