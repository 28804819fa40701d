/*
 * A Runnable that applies one reminder change to an EPG repository when it runs: kind 0 removes
 * the reminder entry for the program item, and any other kind adds it.
 */
package me.belnovo.m4.data;

import me.belnovo.m4.models.ProgramItem;

public final class EpgReminderTask implements Runnable {
  /**
   * Only 0 is tested, so every other value, negative ones included, means add.
   */
  public final int kind;
  public final EPGReminderRepository repository;
  public final ProgramItem item;

  public EpgReminderTask(EPGReminderRepository ePGReminderRepository, ProgramItem programItem, int kind) {
    this.kind = kind;
    this.repository = ePGReminderRepository;
    this.item = programItem;
  }

  public final void run() {
    switch (this.kind) {
      case 0:
        this.repository.removeReminderEntry(this.item);
        return;
      default:
        this.repository.addReminderEntry(this.item);
        return;
    }
  }
}
