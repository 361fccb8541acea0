/*
 * An event with no data whose getType reports IN_APP_REVIEW_DIALOG_SHOWN.
 */
package game.event;

public final class InAppReviewDialogShown implements Event {

    @Override
    public EventType getType() {
        return EventType.IN_APP_REVIEW_DIALOG_SHOWN;
    }

}
