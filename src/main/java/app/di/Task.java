/*
 * Declares a single action with no arguments and no result, run through execute.
 */
package app.di;

public interface Task
{
    void execute();
}
