package app.tasks;

/**
 * The task an OwnableWorker stands for; the worker only hands its toString on to it.
 */
public interface WorkerTask {
}
