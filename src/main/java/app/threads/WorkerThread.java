/*
 * Thread whose run calls the given Task's execute, on the new thread once started.
 */
package app.threads;

public final class WorkerThread extends Thread {

    public final Task task;

    public WorkerThread(Task task) {
        super();
        this.task = task;
    }

    @Override
    public final void run() {
        task.execute();
    }
}
