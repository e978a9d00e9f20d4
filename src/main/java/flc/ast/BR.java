/*
 * Data binding looks up its variable ids here as int constants.
 */
package flc.ast;

/**
 * Binding variable ids. Only _all, the "whole object changed" id, is read by name.
 */
public class BR {
    public static final int _all = 0;
}
