package app.executor;

import java.util.concurrent.Executor;

/**
 * Executor whose behaviour is fixed per instance by the mode passed at construction.
 */
public final class DispatchingExecutor implements Executor {
  public final int mode;

  public DispatchingExecutor(int mode) {
    this.mode = mode;
  }

  @Override
  public final void execute(Runnable command) {
    // Mode 0 runs the command on the calling thread; any other mode hands it to the shared executor.
    switch (this.mode) {
      case 0:
        command.run();
        return;
      default:
        // Any nonzero mode, including negative values, takes this branch.
        androidx.arch.core.executor.ArchTaskExecutor.getInstance().executeOnDiskIO(command);
        return;
    }
  }
}
