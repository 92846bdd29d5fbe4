/*
 * Shared error helpers for the flow operators: one builds the exception reported when a queue
 * refuses an item, the other rethrows JVM-level failures from catch blocks.
 */
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

import java.util.Queue;

abstract class FlowExceptions {
    @NonNull
    static Exception backpressureException(Queue<?> queue) {
        return new IllegalStateException("Backpressure! Queue{size=" + queue.size() + "}");
    }

    /**
     * Returns normally for any other throwable, so callers go on to report it through onError.
     */
    static void propagateFatal(@NonNull Throwable  throwable) {
        if (throwable instanceof VirtualMachineError) {
            throw (VirtualMachineError) throwable;
        } else if (throwable instanceof ThreadDeath) {
            throw (ThreadDeath) throwable;
        } else if (throwable instanceof LinkageError) {
            throw (LinkageError) throwable;
        }
    }
}
