/*
 * Collects values for a fixed set of checkpoint keys and calls a listener once every key has a
 * value. One of onComplete, wheneverComplete or wheneverCompleteAndChanged must be called before
 * check, because each sets the listener and mode and builds the handler and the pending set. The
 * listener runs later through a Handler bound to the thread that chose the mode, and receives the
 * checkpoint-to-value map.
 */
package me.belnovo.m4.utils;

import android.os.Handler;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

public class Checklist {

    /**
     * get casts without checking to the caller's target type. A key with no value returns null,
     * and a type mismatch shows up as a ClassCastException where the result is assigned.
     */
    public static class ChecklistArguments {

        private final HashMap<Object, Object> arguments;

        public ChecklistArguments(HashMap<Object, Object> arguments) {
            this.arguments = arguments;
        }

        @SuppressWarnings("unchecked")
        public <T_Arg> T_Arg get(Object checkpoint) {
            return (T_Arg) this.arguments.get(checkpoint);
        }
    }
    /**
     * ONE_WAY fires once; TWO_WAY fires on every check after completion; TWO_WAY_MUTE_UNCHANGED
     * also fires on every check but skips values equal to the previous one.
     */
    public enum Mode {
        ONE_WAY,
        TWO_WAY,
        TWO_WAY_MUTE_UNCHANGED
    }

    public interface OnCompleteListener {
        void onComplete(ChecklistArguments collectedValues);
    }

    private Mode mode;

    private final Object[] checkpoints;
    private final HashSet<Object> pendingPoints = new HashSet<>();
    /**
     * Not final because one-way mode swaps in a new map after firing, so the map handed to the
     * listener is not reused.
     */
    private HashMap<Object, Object> completedPoints = new HashMap<>();

    private OnCompleteListener listener;

    private Handler handler;

    public Checklist(Object ...checkpoints) {
        this.checkpoints = checkpoints;
    }

    private void initialize() {
        // Create a handler linked to calling thread
        this.handler = new Handler();
        this.pendingPoints.clear();
        this.pendingPoints.addAll(Arrays.asList(this.checkpoints));
        this.completedPoints.clear();
    }

    public synchronized void check(Object checkpoint) {
        // A fresh Object never equals the previous value, so in muted mode this always counts as a
        // change.
        check(checkpoint, new Object());
    }

    public synchronized void check(Object checkpoint, Object value) {
        // In one-way mode a checkpoint counts only while it is still pending
        if(this.pendingPoints.remove(checkpoint) || this.mode != Mode.ONE_WAY) {
            // put returns the previous value, which is null on the first check. For example, in
            // muted mode checking an equal AppearanceSetting again makes unchanged true and
            // suppresses the listener.
            Object oldValue = this.completedPoints.put(checkpoint, value);
            boolean unchanged = Objects.equals(value, oldValue);
            if(this.pendingPoints.isEmpty()) {
                OnCompleteListener listener = this.listener;
                if(listener != null && !(unchanged && this.mode == Mode.TWO_WAY_MUTE_UNCHANGED)) {
                    HashMap<Object, Object> valueMap = this.completedPoints;
                    // One-way checklists notify only once
                    if(this.mode == Mode.ONE_WAY) {
                        // After notifying once, the listener is cleared, so later checks store
                        // values but notify nobody.
                        this.completedPoints = new HashMap<>();
                        this.listener = null;
                    }
                    // The listener was copied to a local variable, so clearing the field does not
                    // affect this posted call.
                    this.handler.post(() -> listener.onComplete(new ChecklistArguments(valueMap)));
                }
            }
        }
    }

    public synchronized Checklist onComplete(OnCompleteListener listener) {
        this.listener = listener;
        this.mode = Mode.ONE_WAY;
        this.initialize();
        return this;
    }

    public synchronized Checklist wheneverComplete(OnCompleteListener listener) {
        this.listener = listener;
        this.mode = Mode.TWO_WAY;
        this.initialize();
        return this;
    }

    public synchronized Checklist wheneverCompleteAndChanged(OnCompleteListener listener) {
        this.listener = listener;
        this.mode = Mode.TWO_WAY_MUTE_UNCHANGED;
        this.initialize();
        return this;
    }

    /**
     * The key becomes pending again, so two-way modes stay silent until it is checked anew.
     */
    public synchronized void uncheck(Object checkpoint) {
        this.completedPoints.remove(checkpoint);
        this.pendingPoints.add(checkpoint);
    }

}
