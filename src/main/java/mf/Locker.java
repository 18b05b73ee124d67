/*
 * Declares a paired lock() and unlock() for implementers to define.
 */
package mf;

public interface Locker {
    void lock();

    void unlock();
}
