/*
 * Wraps one Budget reference, fixed at construction, in a public field.
 */
package e.g.c0.budget;

public class SearchBudgetHolder {

    public final Budget budget;

    public SearchBudgetHolder(Budget budget) {
        this.budget = budget;
    }
}
