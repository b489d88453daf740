/*
 * Any number of results arrive untyped, so the receiver must cast them.
 */
package com.lanlario.rudraconnect.directionhelpers;

/**
 * Receives the result of a directions task; values[0] is the route's PolylineOptions.
 */
public interface TaskLoadedCallback {
    void onTaskDone(Object... values);
}
