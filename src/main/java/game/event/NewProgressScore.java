/*
 * An event that records a score moving from an old value to a new one. Ranks are not stored; each
 * query looks them up from whichever RatingSystem is passed in.
 */
package game.event;

import game.rating.Rank;
import game.rating.RatingSystem;

public class NewProgressScore implements Event {

    public final long oldScore;
    public final long newScore;

    public NewProgressScore(long oldScore, long newScore) {
        this.oldScore = oldScore;
        this.newScore = newScore;

    }

    public Rank newProgress(RatingSystem ratingSystem) {
        return ratingSystem.rankFor(newScore);
    }

    public Rank oldProgress(RatingSystem ratingSystem) {
        return ratingSystem.rankFor(oldScore);
    }

    /**
     * The result is positive when the score rose and negative when it fell; for example, 1200 to
     * 1350 gives 150.
     */
    public long scoreDelta() {
        return newScore - oldScore;
    }

    /**
     * Looks up both ranks and compares the two references with !=, so the result is true whenever
     * rankFor returns different objects.
     */
    public boolean hasProgressChanged(RatingSystem ratingSystem) {
        return ratingSystem.rankFor(newScore) != ratingSystem.rankFor(oldScore);
    }

    @Override
    public EventType getType() {
        return EventType.NEW_PROGRESS_SCORE;
    }

}
